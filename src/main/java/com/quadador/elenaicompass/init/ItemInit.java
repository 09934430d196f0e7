/*
 * Registers each compass item of the mod with Forge through one DeferredRegister keyed to the
 * "elenaicompass" namespace. Each RegistryObject field pairs a registry path with a supplier that
 * builds its item class from a fresh Item.Properties given ModItemGroup.COMPASS and the value 1
 * through the same two calls. The suppliers run only when Forge fires the item registry event for
 * ITEMS, so get() on any field throws before then; ModItemGroup reads END_CITY_COMPASS this way.
 */
package com.quadador.elenaicompass.init;

import com.quadador.elenaicompass.objects.items.EndCityCompassItem;
import com.quadador.elenaicompass.objects.items.FortressCompassItem;
import com.quadador.elenaicompass.objects.items.MEntranceRiftCompassItem;
import com.quadador.elenaicompass.objects.items.MMoltenCraterCompassItem;
import com.quadador.elenaicompass.objects.items.MansionCompassItem;
import com.quadador.elenaicompass.objects.items.MonumentCompassItem;
import com.quadador.elenaicompass.objects.items.StrongholdCompassItem;
import com.quadador.elenaicompass.objects.items.VForgeCompassItem;
import com.quadador.elenaicompass.objects.items.VPlayerHouseCompassItem;
import com.quadador.elenaicompass.objects.items.VSmallCastleCompassItem;
import com.quadador.elenaicompass.objects.items.VillageCompassItem;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInit {
	
	/**
	 * Holds the pending entries for the item registry; nothing in it takes effect until the
	 * register is attached to the mod event bus.
	 */
	public static final DeferredRegister<Item> ITEMS = new DeferredRegister<Item>(ForgeRegistries.ITEMS,
            "elenaicompass");

	/**
	 * A path such as "stronghold_compass" becomes elenaicompass:stronghold_compass; each path may
	 * be used once, since DeferredRegister rejects a duplicate name.
	 */
	public static final RegistryObject<Item> STRONGHOLD_COMPASS = ITEMS.register("stronghold_compass",
            () -> new StrongholdCompassItem(new Item.Properties().func_200916_a(ModItemGroup.COMPASS).func_200917_a(1)));
	
	public static final RegistryObject<Item> MONUMENT_COMPASS = ITEMS.register("monument_compass",
            () -> new MonumentCompassItem(new Item.Properties().func_200916_a(ModItemGroup.COMPASS).func_200917_a(1)));
	
	public static final RegistryObject<Item> VILLAGE_COMPASS = ITEMS.register("village_compass",
            () -> new VillageCompassItem(new Item.Properties().func_200916_a(ModItemGroup.COMPASS).func_200917_a(1)));
	
	public static final RegistryObject<Item> FORTRESS_COMPASS = ITEMS.register("fortress_compass",
            () -> new FortressCompassItem(new Item.Properties().func_200916_a(ModItemGroup.COMPASS).func_200917_a(1)));
	
	/**
	 * ModItemGroup builds its icon stack from this entry, so removing or renaming the field breaks
	 * that class.
	 */
	public static final RegistryObject<Item> END_CITY_COMPASS = ITEMS.register("end_city_compass",
            () -> new EndCityCompassItem(new Item.Properties().func_200916_a(ModItemGroup.COMPASS).func_200917_a(1)));
	
	public static final RegistryObject<Item> MANSION_COMPASS = ITEMS.register("mansion_compass",
            () -> new MansionCompassItem(new Item.Properties().func_200916_a(ModItemGroup.COMPASS).func_200917_a(1)));
	
	/**
	 * The remaining entries repeat the same pattern with only the item class and path changing,
	 * and each path stays lowercase as registry names require.
	 */
	public static final RegistryObject<Item> M_MOLTEN_CRATER_COMPASS = ITEMS.register("m_molten_crater_compass",
			() -> new MMoltenCraterCompassItem(new Item.Properties().func_200916_a(ModItemGroup.COMPASS).func_200917_a(1)));
	
	public static final RegistryObject<Item> M_ENTRANCE_RIFT_COMPASS = ITEMS.register("m_entrance_rift_compass",
			() -> new MEntranceRiftCompassItem(new Item.Properties().func_200916_a(ModItemGroup.COMPASS).func_200917_a(1)));
	
	public static final RegistryObject<Item> V_FORGE_COMPASS = ITEMS.register("v_forge_compass",
            () -> new VForgeCompassItem(new Item.Properties().func_200916_a(ModItemGroup.COMPASS).func_200917_a(1)));
	
	public static final RegistryObject<Item> V_PLAYER_HOUSE_COMPASS = ITEMS.register("v_player_house_compass",
			() -> new VPlayerHouseCompassItem(new Item.Properties().func_200916_a(ModItemGroup.COMPASS).func_200917_a(1)));
	
	public static final RegistryObject<Item> V_SMALL_CASTLE_COMPASS = ITEMS.register("v_small_castle_compass",
			() -> new VSmallCastleCompassItem(new Item.Properties().func_200916_a(ModItemGroup.COMPASS).func_200917_a(1)));

}
