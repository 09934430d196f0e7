/*
 * Mod entry point that Forge constructs for the elenaicompass id. The constructor registers the
 * common config spec, registers ItemInit.ITEMS on the mod event bus, and registers CompassLogic's
 * static handlers on the Forge bus only on the client side. It then stores itself in instance and
 * registers itself on the Forge bus. locate and find build ids in this mod's namespace.
 */
package com.quadador.elenaicompass;

import com.quadador.elenaicompass.client.CompassLogic;
import com.quadador.elenaicompass.config.ConfigHandler;
import com.quadador.elenaicompass.init.ItemInit;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(QuadadorCompass.MODID)
public class QuadadorCompass {
	public static final Logger LOGGER = LogManager.getLogger();
	public static final String NAME = "QuadadorCompass";
	public static final String MODID = "elenaicompass";
	
	public static QuadadorCompass instance;

	/**
	 * For example locate("x") yields namespace elenaicompass and path x.
	 */
	public static ResourceLocation locate(String name) {
		return new ResourceLocation(MODID, name);
	}

	/**
	 * String form of the same id: find("x") returns "elenaicompass:x".
	 */
	public static String find(String name) {
		return MODID + ":" + name;
	}

	public QuadadorCompass() {
		// Register Config
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHandler.COMMON_SPEC);
		// Register RegistryEvents
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ItemInit.ITEMS.register(bus);
		// Register Client Events (static handlers, so the class is registered)
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> MinecraftForge.EVENT_BUS.register(CompassLogic.class));
		// Initialize Mod
		instance = this;
		MinecraftForge.EVENT_BUS.register(this);
	}
	
}
