/*
 * Defines the village compass item. Its use action calls CompassLogic.resetVillagePos whenever
 * worldIn.field_72995_K is true, with no check for another mod. Its tooltip adds one flavour line
 * and one usage line before the superclass entries.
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
import net.minecraft.world.World;

public class VillageCompassItem extends Item {
    public VillageCompassItem(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {

        // There is no ModList check here, unlike the structure compasses from the other mod. The
        // reset depends only on field_72995_K.
        if(worldIn.field_72995_K) {
            CompassLogic.resetVillagePos();
        }
        // Always returns SUCCESS with the unchanged stack from handIn, whichever branch ran.
        return new ActionResult<>(ActionResultType.SUCCESS, playerIn.func_184586_b(handIn));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {

        tooltip.add(new StringTextComponent(ColorHelper.blue + "You're rich!"));
        // The usage hint is always the second custom line. Super is called afterwards so its
        // entries follow these.
        tooltip.add(new StringTextComponent(ColorHelper.yellow + "RIGHT CLICK " + ColorHelper.gray + "with the compass in hand to locate a Village"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
