/*
 * Defines the "jacm" ItemGroup, whose overridden func_78016_d returns a new stack of
 * ItemInit.END_CITY_COMPASS.
 */
package com.quadador.elenaicompass.init;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ModItemGroup {

	public static final ItemGroup COMPASS = new ItemGroup("jacm") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(ItemInit.END_CITY_COMPASS.get());
		}
	};
}
