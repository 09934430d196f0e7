/*
 * During FMLCommonSetupEvent on the MOD bus, sets up networking by calling PacketHandler.init with
 * the mod id, on both client and server.
 */
package com.quadador.elenaicompass.util;

import com.quadador.elenaicompass.network.PacketHandler;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "elenaicompass", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonEventBusSubscriber {

    @SubscribeEvent
    public static void registerPlayPackets(final FMLCommonSetupEvent event) {
        // The mod id string is the one the client subscriber also uses for its keys.
        PacketHandler.init("elenaicompass");
    }

}
