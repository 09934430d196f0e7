/*
 * Creates the mod's single SimpleChannel and registers every compass request and reply message on
 * it. init builds the channel under elenaicompass:network, then registers eleven Get/Set pairs in
 * a fixed order, drawing ids from the static nextId counter. The Get message handlers send their
 * Set replies through the public instance field, so init must complete on both sides before any
 * compass message is sent.
 */
package com.quadador.elenaicompass.network;

import com.quadador.elenaicompass.network.message.GetEndCityPosMessage;
import com.quadador.elenaicompass.network.message.GetFortressPosMessage;
import com.quadador.elenaicompass.network.message.GetMEntranceRiftPosMessage;
import com.quadador.elenaicompass.network.message.GetMMoltenCraterPosMessage;
import com.quadador.elenaicompass.network.message.GetMansionPosMessage;
import com.quadador.elenaicompass.network.message.GetMonumentPosMessage;
import com.quadador.elenaicompass.network.message.GetStrongholdPosMessage;
import com.quadador.elenaicompass.network.message.GetVForgePosMessage;
import com.quadador.elenaicompass.network.message.GetVPlayerHousePosMessage;
import com.quadador.elenaicompass.network.message.GetVSmallCastlePosMessage;
import com.quadador.elenaicompass.network.message.GetVillagePosMessage;
import com.quadador.elenaicompass.network.message.SetEndCityPosMessage;
import com.quadador.elenaicompass.network.message.SetFortressPosMessage;
import com.quadador.elenaicompass.network.message.SetMEntranceRiftPosMessage;
import com.quadador.elenaicompass.network.message.SetMMoltenCraterPosMessage;
import com.quadador.elenaicompass.network.message.SetMansionPosMessage;
import com.quadador.elenaicompass.network.message.SetMonumentPosMessage;
import com.quadador.elenaicompass.network.message.SetStrongholdPosMessage;
import com.quadador.elenaicompass.network.message.SetVForgePosMessage;
import com.quadador.elenaicompass.network.message.SetVPlayerHousePosMessage;
import com.quadador.elenaicompass.network.message.SetVSmallCastlePosMessage;
import com.quadador.elenaicompass.network.message.SetVillagePosMessage;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class PacketHandler {

	/**
	 * Sent as this side's protocol version and compared by both acceptor lambdas; a peer reporting
	 * any other string, for example "2", fails the version check for this channel.
	 */
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Post-incremented on each registration, so the first message gets id 0 and the last gets 21;
	 * it is never reset, so ids line up between client and server only if init runs exactly once
	 * per side.
	 */
	private static int nextId = 0;
    /**
     * Null until init runs; every sendTo in the message handlers goes through this field.
     */
    public static SimpleChannel instance;

	/**
	 * Must run once during mod setup on both client and server, since the numeric ids assigned
	 * here identify the messages on the wire.
	 */
	public static void init(String channelName) {
		// Both sides demand an exact match with PROTOCOL_VERSION, so differing builds of the mod
		// cannot talk on this channel.
		instance = NetworkRegistry.ChannelBuilder
                .named(new ResourceLocation("elenaicompass", "network"))
                .networkProtocolVersion(() -> PROTOCOL_VERSION)
                .clientAcceptedVersions(version -> PROTOCOL_VERSION.equals(version))
                .serverAcceptedVersions(version -> PROTOCOL_VERSION.equals(version))
                .simpleChannel();

        // Each registration supplies encode as encoder, the PacketBuffer constructor as decoder
        // and handle as consumer; the Set message of each pair is registered first, so Set
        // messages take even ids and Get messages odd ones, here 0 and 1.
        instance.registerMessage(nextId++, SetStrongholdPosMessage.class, SetStrongholdPosMessage::encode, SetStrongholdPosMessage::new, SetStrongholdPosMessage::handle);
        instance.registerMessage(nextId++, GetStrongholdPosMessage.class, GetStrongholdPosMessage::encode, GetStrongholdPosMessage::new, GetStrongholdPosMessage::handle);
        instance.registerMessage(nextId++, SetMonumentPosMessage.class, SetMonumentPosMessage::encode, SetMonumentPosMessage::new, SetMonumentPosMessage::handle);
        instance.registerMessage(nextId++, GetMonumentPosMessage.class, GetMonumentPosMessage::encode, GetMonumentPosMessage::new, GetMonumentPosMessage::handle);
        instance.registerMessage(nextId++, SetEndCityPosMessage.class, SetEndCityPosMessage::encode, SetEndCityPosMessage::new, SetEndCityPosMessage::handle);
        instance.registerMessage(nextId++, GetEndCityPosMessage.class, GetEndCityPosMessage::encode, GetEndCityPosMessage::new, GetEndCityPosMessage::handle);
        instance.registerMessage(nextId++, SetFortressPosMessage.class, SetFortressPosMessage::encode, SetFortressPosMessage::new, SetFortressPosMessage::handle);
        instance.registerMessage(nextId++, GetFortressPosMessage.class, GetFortressPosMessage::encode, GetFortressPosMessage::new, GetFortressPosMessage::handle);
        instance.registerMessage(nextId++, SetMansionPosMessage.class, SetMansionPosMessage::encode, SetMansionPosMessage::new, SetMansionPosMessage::handle);
        instance.registerMessage(nextId++, GetMansionPosMessage.class, GetMansionPosMessage::encode, GetMansionPosMessage::new, GetMansionPosMessage::handle);
        // Reordering or inserting a registration shifts every later id, so the order must stay
        // identical on both sides; the village pair takes 10 and 11 here.
        instance.registerMessage(nextId++, SetVillagePosMessage.class, SetVillagePosMessage::encode, SetVillagePosMessage::new, SetVillagePosMessage::handle);
        instance.registerMessage(nextId++, GetVillagePosMessage.class, GetVillagePosMessage::encode, GetVillagePosMessage::new, GetVillagePosMessage::handle);
        instance.registerMessage(nextId++, SetMMoltenCraterPosMessage.class, SetMMoltenCraterPosMessage::encode, SetMMoltenCraterPosMessage::new, SetMMoltenCraterPosMessage::handle);
        instance.registerMessage(nextId++, GetMMoltenCraterPosMessage.class, GetMMoltenCraterPosMessage::encode, GetMMoltenCraterPosMessage::new, GetMMoltenCraterPosMessage::handle);
        instance.registerMessage(nextId++, SetMEntranceRiftPosMessage.class, SetMEntranceRiftPosMessage::encode, SetMEntranceRiftPosMessage::new, SetMEntranceRiftPosMessage::handle);
        instance.registerMessage(nextId++, GetMEntranceRiftPosMessage.class, GetMEntranceRiftPosMessage::encode, GetMEntranceRiftPosMessage::new, GetMEntranceRiftPosMessage::handle);
        instance.registerMessage(nextId++, SetVForgePosMessage.class, SetVForgePosMessage::encode, SetVForgePosMessage::new, SetVForgePosMessage::handle);
        instance.registerMessage(nextId++, GetVForgePosMessage.class, GetVForgePosMessage::encode, GetVForgePosMessage::new, GetVForgePosMessage::handle);
        instance.registerMessage(nextId++, SetVPlayerHousePosMessage.class, SetVPlayerHousePosMessage::encode, SetVPlayerHousePosMessage::new, SetVPlayerHousePosMessage::handle);
        instance.registerMessage(nextId++, GetVPlayerHousePosMessage.class, GetVPlayerHousePosMessage::encode, GetVPlayerHousePosMessage::new, GetVPlayerHousePosMessage::handle);
        // The final pair takes ids 20 and 21, leaving nextId at 22 once init returns.
        instance.registerMessage(nextId++, SetVSmallCastlePosMessage.class, SetVSmallCastlePosMessage::encode, SetVSmallCastlePosMessage::new, SetVSmallCastlePosMessage::handle);
        instance.registerMessage(nextId++, GetVSmallCastlePosMessage.class, GetVSmallCastlePosMessage::encode, GetVSmallCastlePosMessage::new, GetVSmallCastlePosMessage::handle);
        }
}
