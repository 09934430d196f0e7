/*
 * Server-side handler for a payload-free request: when the sender carries the matching forge
 * compass, it finds the nearest structure named "valhelsia_structures:forge" within
 * ConfigHandler.searchDistance and returns it to that player as a SetVForgePosMessage sent through
 * PacketHandler.instance.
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

public class GetVForgePosMessage {

	public GetVForgePosMessage() {
    }

	public GetVForgePosMessage(PacketBuffer buf) {
		
	}

	public void encode(PacketBuffer buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {

        final ServerPlayerEntity player = ctx.get().getSender();
        final ServerWorld world = player.func_71121_q();

        // The compass check decides whether any work is queued; without the compass the request is
        // dropped with no reply.
        if (InventoryHelper.containsVForgeCompass(player.field_71071_by)) {
            ctx.get().enqueueWork(() -> {
            	
                // Runs on the main server thread via enqueueWork, taking the namespaced structure
                // name and the player's block position; a null result means nothing lay within
                // range and no reply is sent.
                BlockPos pos = world.func_211157_a("valhelsia_structures:forge", new BlockPos(player), ConfigHandler.searchDistance, true);
                if (pos != null) {
                    PacketHandler.instance.sendTo(new SetVForgePosMessage(pos), player.field_71135_a.func_147298_b(),
                            NetworkDirection.PLAY_TO_CLIENT);
                }
            });
        }

        ctx.get().setPacketHandled(true);
    }
}
