/*
 * Item whose right-click handler calls CompassLogic.resetEndCityPos when worldIn.field_72995_K is
 * set. In both cases it returns SUCCESS with the stack from playerIn.func_184586_b(handIn), never
 * changing the stack. Its tooltip adds a flavour line and a usage hint.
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

public class EndCityCompassItem extends Item {

    public EndCityCompassItem(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // When the flag is false the method skips the reset but still reports SUCCESS.
        if (worldIn.field_72995_K) {
            CompassLogic.resetEndCityPos();
        }
        return new ActionResult<>(ActionResultType.SUCCESS, playerIn.func_184586_b(handIn));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add(new StringTextComponent(ColorHelper.blue + "Looks strangely delicious..."));
        tooltip.add(new StringTextComponent(ColorHelper.yellow + "RIGHT CLICK " + ColorHelper.gray + "with the compass in hand to locate an End City"));
        // Called after the two adds, so the lines above come before anything the base class
        // appends.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}
