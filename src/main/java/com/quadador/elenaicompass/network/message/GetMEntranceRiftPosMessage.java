/*
 * Server-side handler for a payload-free request: if the sender carries the matching entrance rift
 * compass, it searches for the nearest structure named "midnight:entrance_rift" within
 * ConfigHandler.searchDistance and sends the result back to that player as a
 * SetMEntranceRiftPosMessage over PacketHandler.instance.
 */
package com.quadador.elenaicompass.network.message;

import com.quadador.elenaicompass.config.ConfigHandler;
import com.quadador.elenaicompass.network.PacketHandler;
import com.quadador.elenaicompass.util.helpers.InventoryHelper;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class GetMEntranceRiftPosMessage {

	public GetMEntranceRiftPosMessage() {
    }

	public GetMEntranceRiftPosMessage(PacketBuffer buf) {
		
	}

	public void encode(PacketBuffer buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {

        final ServerPlayerEntity player = ctx.get().getSender();
        final ServerWorld world = player.func_71121_q();

        // The compass check gates the whole search; a player without the compass causes no queued
        // work and receives no reply.
        if (InventoryHelper.containsMEntranceRiftCompass(player.field_71071_by)) {
            ctx.get().enqueueWork(() -> {
                // The lookup gets the namespaced structure name, the player's block position,
                // ConfigHandler.searchDistance and true; a null result means nothing was found and
                // no reply is sent.
                BlockPos pos = world.func_211157_a("midnight:entrance_rift", new BlockPos(player), ConfigHandler.searchDistance, true);
                if (pos != null) {
                    PacketHandler.instance.sendTo(new SetMEntranceRiftPosMessage(pos), player.field_71135_a.func_147298_b(),
                            NetworkDirection.PLAY_TO_CLIENT);
                }
            });
        }

        ctx.get().setPacketHandled(true);
    }
}
