/*
 * Answers, for each of the mod's compass items, whether a given inventory holds at least one of
 * it. Every method streams slot indices from 0 up to the count from func_70302_i_ and fetches each
 * slot's stack with func_70301_a. It stops at the first stack whose func_77973_b result is the
 * same instance as the item taken from ItemInit. The methods differ only in which item they
 * compare against.
 */
package com.quadador.elenaicompass.util.helpers;

import com.quadador.elenaicompass.init.ItemInit;

import java.util.stream.IntStream;

import net.minecraft.inventory.IInventory;

public class InventoryHelper {

    /**
     * An inventory reporting zero slots gives an empty range and so false; stack size and tag data
     * play no part, since one matching slot is enough.
     */
    public static boolean containsStrongholdCompass(IInventory inventory) {
        // The comparison is by identity with the object ItemInit returns, so it matches only that
        // exact item and not a subtype or a different item.
        return IntStream.range(0, inventory.func_70302_i_()).mapToObj(inventory::func_70301_a).anyMatch(itemStack -> itemStack.func_77973_b() == ItemInit.STRONGHOLD_COMPASS.get());
    }

    public static boolean containsMonumentCompass(IInventory inventory) {
        return IntStream.range(0, inventory.func_70302_i_()).mapToObj(inventory::func_70301_a).anyMatch(itemStack -> itemStack.func_77973_b() == ItemInit.MONUMENT_COMPASS.get());
    }

    public static boolean containsEndCityCompass(IInventory inventory) {
        return IntStream.range(0, inventory.func_70302_i_()).mapToObj(inventory::func_70301_a).anyMatch(itemStack -> itemStack.func_77973_b() == ItemInit.END_CITY_COMPASS.get());
    }

    public static boolean containsFortressCompass(IInventory inventory) {
        return IntStream.range(0, inventory.func_70302_i_()).mapToObj(inventory::func_70301_a).anyMatch(itemStack -> itemStack.func_77973_b() == ItemInit.FORTRESS_COMPASS.get());
    }

    public static boolean containsMansionCompass(IInventory inventory) {
        return IntStream.range(0, inventory.func_70302_i_()).mapToObj(inventory::func_70301_a).anyMatch(itemStack -> itemStack.func_77973_b() == ItemInit.MANSION_COMPASS.get());
    }

    public static boolean containsVillageCompass(IInventory inventory) {
        return IntStream.range(0, inventory.func_70302_i_()).mapToObj(inventory::func_70301_a).anyMatch(itemStack -> itemStack.func_77973_b() == ItemInit.VILLAGE_COMPASS.get());
    }

    /**
     * Same scan against ItemInit.M_MOLTEN_CRATER_COMPASS; each of the eleven methods keeps its own
     * copy of the stream, so a change to the matching rule must be made in all of them.
     */
    public static boolean containsMMoltenCraterCompass(IInventory inventory) {
        return IntStream.range(0, inventory.func_70302_i_()).mapToObj(inventory::func_70301_a).anyMatch(itemStack -> itemStack.func_77973_b() == ItemInit.M_MOLTEN_CRATER_COMPASS.get());
    }

    public static boolean containsMEntranceRiftCompass(IInventory inventory) {
        return IntStream.range(0, inventory.func_70302_i_()).mapToObj(inventory::func_70301_a).anyMatch(itemStack -> itemStack.func_77973_b() == ItemInit.M_ENTRANCE_RIFT_COMPASS.get());
    }

    public static boolean containsVForgeCompass(IInventory inventory) {
        return IntStream.range(0, inventory.func_70302_i_()).mapToObj(inventory::func_70301_a).anyMatch(itemStack -> itemStack.func_77973_b() == ItemInit.V_FORGE_COMPASS.get());
    }

    public static boolean containsVPlayerHouseCompass(IInventory inventory) {
        return IntStream.range(0, inventory.func_70302_i_()).mapToObj(inventory::func_70301_a).anyMatch(itemStack -> itemStack.func_77973_b() == ItemInit.V_PLAYER_HOUSE_COMPASS.get());
    }

    /**
     * anyMatch returns at the first small castle compass found, so slots after that match are
     * never read.
     */
    public static boolean containsVSmallCastleCompass(IInventory inventory) {
        return IntStream.range(0, inventory.func_70302_i_()).mapToObj(inventory::func_70301_a).anyMatch(itemStack -> itemStack.func_77973_b() == ItemInit.V_SMALL_CASTLE_COMPASS.get());
    }

}
