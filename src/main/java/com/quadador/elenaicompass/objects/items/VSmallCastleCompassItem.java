/*
 * Defines the small castle compass item. Its use action checks ModList for the
 * valhelsia_structures mod. If the mod is absent, it sends the player a red notice and a clickable
 * download link. If the mod is present, it calls CompassLogic.resetVSmallCastlePos. The tooltip
 * adds flavour and usage lines, plus a requirement line while the mod is missing. This mirrors the
 * homestead compass and differs only in text and in which CompassLogic reset it calls.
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

public class VSmallCastleCompassItem extends Item {

    public VSmallCastleCompassItem(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {

        // Nothing inside this block runs unless worldIn.field_72995_K is true. The SUCCESS result
        // below is returned either way.
        if(worldIn.field_72995_K) {
            // The mod id is looked up again on each use, so the item starts working as soon as
            // ModList reports the mod, with no cached flag to refresh.
            if (!ModList.get().isLoaded("valhelsia_structures")) {
                playerIn.func_145747_a(new StringTextComponent(ColorHelper.red + "This item requires " + ColorHelper.light_purple + "Valhelsia Structures" + ColorHelper.red + " to be installed!"));
                // The link text is sent as a second message after the red notice. Its click and
                // hover events are attached just below, before it is sent.
                StringTextComponent link = new StringTextComponent(ColorHelper.gray + "Click " + ColorHelper.green + ColorHelper.bold + "here" + ColorHelper.reset + ColorHelper.gray + " to go to its download page.");
                link.func_150256_b().func_150241_a(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://www.curseforge.com/minecraft/mc-mods/valhelsia-structures"));
                link.func_150256_b().func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new StringTextComponent("Visit webpage")));
                playerIn.func_145747_a(link);
            } else {
                // This reset is reached only when the mod is loaded and field_72995_K is true.
                CompassLogic.resetVSmallCastlePos();
            }
        }
        // Returns the same held stack with SUCCESS, so the item stays in hand and is not used up.
        return new ActionResult<>(ActionResultType.SUCCESS, playerIn.func_184586_b(handIn));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {

        tooltip.add(new StringTextComponent(ColorHelper.blue + "Holding the compass makes you feel like royalty."));
        tooltip.add(new StringTextComponent(ColorHelper.yellow + "RIGHT CLICK " + ColorHelper.gray + "with the compass in hand to locate a Small Castle"));
        // The requirement line is appended only when the mod is absent, so a player with the mod
        // installed sees just two custom lines.
        if (!ModList.get().isLoaded("valhelsia_structures")) {
            tooltip.add(new StringTextComponent(ColorHelper.gray + "Requires " + ColorHelper.light_purple + "Valhelsia Structures" + ColorHelper.gray + " to be installed."));
        }
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
