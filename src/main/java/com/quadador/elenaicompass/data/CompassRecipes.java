/*
 * Generates the mod's crafting recipes, one for each compass item, each wrapped in a Forge
 * ConditionalRecipe so that it only loads when its conditions pass. Every recipe gets a
 * CanBeCraftedCondition keyed by the item name, which ties it to a config flag. The midnight and
 * valhelsia_structures items also get a ModInstalledCondition for that mod. Each shaped recipe
 * places an ingredient from the compassTag item tag in the middle, with other ingredients on its
 * four sides. Each is written to the consumer under an elenaicompass id equal to its item name.
 */
package com.quadador.elenaicompass.data;

import com.quadador.elenaicompass.init.ItemInit;

import java.util.function.Consumer;

import net.minecraft.block.Blocks;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.data.RecipeProvider;
import net.minecraft.data.ShapedRecipeBuilder;
import net.minecraft.item.Items;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.crafting.ConditionalRecipe;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class CompassRecipes extends RecipeProvider implements IConditionBuilder {

    /**
     * Item tag that fills the C slot of every recipe, so any item added to that tag can serve as
     * the centre compass.
     */
    ResourceLocation compassTag = new ResourceLocation("elenaicompass", "compass_tag");
    /**
     * Item tag used only as the # ingredient of the molten crater recipe.
     */
    ResourceLocation nightstoneTag = new ResourceLocation("elenaicompass", "midnight_nightstone_tag");

    public CompassRecipes(DataGenerator generatorIn) {
        super(generatorIn);
    }

    /**
     * Receives the consumer that collects finished recipes; each statement builds one conditional
     * recipe and hands it on. Adding a compass means adding one more block here and a matching
     * case in CanBeCraftedCondition.test, since an unmatched name is always enabled.
     */
    protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
        // Conditions added before addRecipe belong to that recipe. addRecipe receives a method
        // reference on the configured shaped builder rather than a finished recipe, so the shaped
        // recipe goes into the conditional builder instead of straight into the outer consumer.
        // The rows " # ", "#C#", " # " leave the corners empty and put # on all four sides of C.
        ConditionalRecipe.builder().addCondition(new CanBeCraftedCondition("stronghold_compass"))
                .addRecipe(ShapedRecipeBuilder.func_200470_a(ItemInit.STRONGHOLD_COMPASS.get())
                        .func_200472_a(" # ").func_200472_a("#C#").func_200472_a(" # ")
                        .func_200462_a('#', Items.field_151061_bv)
                        .func_200469_a('C', ItemTags.func_199903_a().func_199915_b(compassTag))
                        .func_200473_b("compass")
                        .func_200465_a("HAS_ENDER_EYE", func_200403_a(Items.field_151061_bv))::func_200464_a)
                .build(consumer, new ResourceLocation("elenaicompass", "stronghold_compass"));

        // Same layout as the stronghold recipe with a different # item; the criterion named
        // HAS_CHORUS_FRUIT is built from that same item.
        ConditionalRecipe.builder().addCondition(new CanBeCraftedCondition("end_city_compass"))
                .addRecipe(ShapedRecipeBuilder.func_200470_a(ItemInit.END_CITY_COMPASS.get())
                        .func_200472_a(" # ").func_200472_a("#C#").func_200472_a(" # ")
                        .func_200462_a('#', Items.field_185161_cS)
                        .func_200469_a('C', ItemTags.func_199903_a().func_199915_b(compassTag))
                        .func_200473_b("compass")
                        .func_200465_a("HAS_CHORUS_FRUIT", func_200403_a(Items.field_185161_cS))::func_200464_a)
                .build(consumer, new ResourceLocation("elenaicompass", "end_city_compass"));

        // The top row uses L, so L fills the top side and # the other three. Here # is a Forge
        // tag, so the criterion is built with func_200409_a from the tag instead of func_200403_a
        // from an item.
        ConditionalRecipe.builder().addCondition(new CanBeCraftedCondition("fortress_compass"))
                .addRecipe(ShapedRecipeBuilder.func_200470_a(ItemInit.FORTRESS_COMPASS.get())
                        .func_200472_a(" L ").func_200472_a("#C#").func_200472_a(" # ")
                        .func_200469_a('#', Tags.Items.INGOTS_NETHER_BRICK)
                        .func_200462_a('L', Items.field_151129_at)
                        .func_200469_a('C', ItemTags.func_199903_a().func_199915_b(compassTag))
                        .func_200473_b("compass")
                        .func_200465_a("HAS_NETHER_BRICK", func_200409_a(Tags.Items.INGOTS_NETHER_BRICK))::func_200464_a)
                .build(consumer, new ResourceLocation("elenaicompass", "fortress_compass"));

        // D, from the diamond gem tag, takes the top side and the # item takes the other three.
        ConditionalRecipe.builder().addCondition(new CanBeCraftedCondition("mansion_compass"))
                .addRecipe(ShapedRecipeBuilder.func_200470_a(ItemInit.MANSION_COMPASS.get())
                        .func_200472_a(" D ").func_200472_a("#C#").func_200472_a(" # ")
                        .func_200469_a('D', Tags.Items.GEMS_DIAMOND)
                        .func_200462_a('#', Items.field_221559_L)
                        .func_200469_a('C', ItemTags.func_199903_a().func_199915_b(compassTag))
                        .func_200473_b("compass")
                        .func_200465_a("HAS_DARK_OAK", func_200403_a(Items.field_221559_L))::func_200464_a)
                .build(consumer, new ResourceLocation("elenaicompass", "mansion_compass"));

        // W takes the top side and the SAND tag fills the other three sides.
        ConditionalRecipe.builder().addCondition(new CanBeCraftedCondition("monument_compass"))
                .addRecipe(ShapedRecipeBuilder.func_200470_a(ItemInit.MONUMENT_COMPASS.get())
                        .func_200472_a(" W ").func_200472_a("#C#").func_200472_a(" # ")
                        .func_200462_a('W', Items.field_151131_as)
                        .func_200469_a('#', Tags.Items.SAND)
                        .func_200469_a('C', ItemTags.func_199903_a().func_199915_b(compassTag))
                        .func_200473_b("compass")
                        .func_200465_a("HAS_WATER", func_200403_a(Items.field_151131_as))::func_200464_a)
                .build(consumer, new ResourceLocation("elenaicompass", "monument_compass"));

        // All four sides take the emerald gem tag, so the criterion is also built from that tag.
        ConditionalRecipe.builder().addCondition(new CanBeCraftedCondition("village_compass"))
                .addRecipe(ShapedRecipeBuilder.func_200470_a(ItemInit.VILLAGE_COMPASS.get())
                        .func_200472_a(" # ").func_200472_a("#C#").func_200472_a(" # ")
                        .func_200469_a('#', Tags.Items.GEMS_EMERALD)
                        .func_200469_a('C', ItemTags.func_199903_a().func_199915_b(compassTag))
                        .func_200473_b("compass")
                        .func_200465_a("HAS_EMERALD", func_200409_a(Tags.Items.GEMS_EMERALD))::func_200464_a)
                .build(consumer, new ResourceLocation("elenaicompass", "village_compass"));

        // Two conditions for this recipe: it loads only if the midnight mod is loaded and the
        // config flag for this compass is on.
        ConditionalRecipe.builder().addCondition(new ModInstalledCondition("midnight"))
                .addCondition(new CanBeCraftedCondition("m_entrance_rift_compass"))
                .addRecipe(ShapedRecipeBuilder.func_200470_a(ItemInit.M_ENTRANCE_RIFT_COMPASS.get())
                        .func_200472_a(" # ").func_200472_a("#C#").func_200472_a(" # ")
                        .func_200462_a('#', Items.field_204840_eX)
                        .func_200469_a('C', ItemTags.func_199903_a().func_199915_b(compassTag))
                        .func_200473_b("compass")
                        .func_200465_a("HAS_MEMBRANE", func_200403_a(Items.field_204840_eX))::func_200464_a)
                .build(consumer, new ResourceLocation("elenaicompass", "m_entrance_rift_compass"));

        // Unlike the others, # comes from nightstoneTag, and the HAS_COMPASS criterion is built
        // from the compass tag rather than from the # ingredient.
        ConditionalRecipe.builder().addCondition(new ModInstalledCondition("midnight"))
                .addCondition(new CanBeCraftedCondition("m_molten_crater_compass"))
                .addRecipe(ShapedRecipeBuilder.func_200470_a(ItemInit.M_MOLTEN_CRATER_COMPASS.get())
                        .func_200472_a(" # ").func_200472_a("#C#").func_200472_a(" # ")
                        .func_200469_a('#', ItemTags.func_199903_a().func_199915_b(nightstoneTag))
                        .func_200469_a('C', ItemTags.func_199903_a().func_199915_b(compassTag))
                        .func_200465_a("HAS_COMPASS", func_200409_a(ItemTags.func_199903_a().func_199915_b(compassTag)))
                        .func_200473_b("compass")::func_200464_a)
                .build(consumer, new ResourceLocation("elenaicompass", "m_molten_crater_compass"));

        // Here the config condition is added before the mod condition; both still attach to this
        // recipe. The # ingredient is given as a block rather than an item.
        ConditionalRecipe.builder().addCondition(new CanBeCraftedCondition("v_forge_compass"))
                .addCondition(new ModInstalledCondition("valhelsia_structures"))
                .addRecipe(ShapedRecipeBuilder.func_200470_a(ItemInit.V_FORGE_COMPASS.get())
                        .func_200472_a(" # ").func_200472_a("#C#").func_200472_a(" # ")
                        .func_200462_a('#', Blocks.field_196696_di)
                        .func_200469_a('C', ItemTags.func_199903_a().func_199915_b(compassTag))
                        .func_200473_b("compass")
                        .func_200465_a("HAS_STONE", func_200403_a(Blocks.field_196696_di))::func_200464_a)
                .build(consumer, new ResourceLocation("elenaicompass", "v_forge_compass"));

        // Needs valhelsia_structures and its config flag, with the same four-sided layout.
        ConditionalRecipe.builder().addCondition(new CanBeCraftedCondition("v_player_house_compass"))
                .addCondition(new ModInstalledCondition("valhelsia_structures"))
                .addRecipe(ShapedRecipeBuilder.func_200470_a(ItemInit.V_PLAYER_HOUSE_COMPASS.get())
                        .func_200472_a(" # ").func_200472_a("#C#").func_200472_a(" # ")
                        .func_200462_a('#', Items.field_226635_pU_)
                        .func_200469_a('C', ItemTags.func_199903_a().func_199915_b(compassTag))
                        .func_200473_b("compass")
                        .func_200465_a("HAS_HONEY", func_200403_a(Items.field_226635_pU_))::func_200464_a)
                .build(consumer, new ResourceLocation("elenaicompass", "v_player_house_compass"));

        // The gold ingot tag fills all four sides and also feeds the HAS_GOLD criterion.
        ConditionalRecipe.builder().addCondition(new CanBeCraftedCondition("v_small_castle_compass"))
                .addCondition(new ModInstalledCondition("valhelsia_structures"))
                .addRecipe(ShapedRecipeBuilder.func_200470_a(ItemInit.V_SMALL_CASTLE_COMPASS.get())
                        .func_200472_a(" # ").func_200472_a("#C#").func_200472_a(" # ")
                        .func_200469_a('#', Tags.Items.INGOTS_GOLD)
                        .func_200469_a('C', ItemTags.func_199903_a().func_199915_b(compassTag))
                        .func_200473_b("compass")
                        .func_200465_a("HAS_GOLD", func_200409_a(Tags.Items.INGOTS_GOLD))::func_200464_a)
                .build(consumer, new ResourceLocation("elenaicompass", "v_small_castle_compass"));
    }

    /**
     * Appends ": elenaicompass" to the inherited string, so this provider's name shows the mod id.
     */
    @Override
    public String func_200397_b() {
        return super.func_200397_b() + ": " + "elenaicompass";
    }
}
