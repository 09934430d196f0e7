/*
 * Item gated on ModList reporting the mod id valhelsia_structures as loaded. On right-click with
 * worldIn.field_72995_K set, a missing mod produces a red notice and a clickable chat line instead
 * of a reset. A loaded mod triggers CompassLogic.resetVForgePos. Every path returns SUCCESS with
 * the unchanged stack from playerIn.func_184586_b(handIn), and the tooltip adds a requirement line
 * only while the mod is absent.
 */
package com.quadador.elenaicompass.objects.items;

import com.quadador.elenaicompass.client.CompassLogic;
import com.quadador.elenaicompass.util.helpers.ColorHelper;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModList;

public class VForgeCompassItem extends Item {

    public VForgeCompassItem(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        if (worldIn.field_72995_K) {
            // Checked on each use, so the branch reflects the mod list at that moment rather than
            // a cached value.
            if(!ModList.get().isLoaded("valhelsia_structures")) {
                playerIn.func_145747_a(new StringTextComponent(ColorHelper.red + "This item requires " + ColorHelper.light_purple + "Valhelsia Structures" + ColorHelper.red + " to be installed!"));
                // Kept separate from the first notice so the click and hover events apply only to
                // this line.
                StringTextComponent link = new StringTextComponent(ColorHelper.gray + "Click " + ColorHelper.green + ColorHelper.bold +"here" + ColorHelper.reset + ColorHelper.gray + " to go to its download page.");
                // Set on link.func_150256_b(), so the whole second line is clickable and shows
                // Visit webpage on hover.
                link.func_150256_b().func_150241_a(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://www.curseforge.com/minecraft/mc-mods/valhelsia-structures"));
                link.func_150256_b().func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new StringTextComponent("Visit webpage")));
                playerIn.func_145747_a(link);
            }
            else {
                // The only path that resets, so without the mod the compass changes no state.
                CompassLogic.resetVForgePos();
            }
        }
        // Returned in all three paths, including the missing-mod case.
        return new ActionResult<>(ActionResultType.SUCCESS, playerIn.func_184586_b(handIn));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add(new StringTextComponent(ColorHelper.blue + "Built with expert Craftsmanship"));
        tooltip.add(new StringTextComponent(ColorHelper.yellow + "RIGHT CLICK " + ColorHelper.gray + "with the compass in hand to locate an abandoned Blacksmith's Forge"));
        // Re-evaluated whenever the tooltip is built; the grey requirement line shows only while
        // the mod is missing.
        if(!ModList.get().isLoaded("valhelsia_structures")){
            tooltip.add(new StringTextComponent(ColorHelper.gray + "Requires " + ColorHelper.light_purple + "Valhelsia Structures" + ColorHelper.gray + " to be installed."));
        }
        // Called last, so every custom line precedes the base class output.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}
