/*
 * Server-side handler for a payload-free request: if the sending player carries a stronghold
 * compass, it searches for the nearest "Stronghold" structure within ConfigHandler.searchDistance
 * and replies to that player with a SetStrongholdPosMessage over PacketHandler.instance.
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

public class GetStrongholdPosMessage {

	public GetStrongholdPosMessage() {
    }

	public GetStrongholdPosMessage(PacketBuffer buf) {
		
	}

	public void encode(PacketBuffer buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {

        final ServerPlayerEntity player = ctx.get().getSender();
        final ServerWorld world = player.func_71121_q();

        // A player without the stronghold compass gets no queued search and no reply.
        if (InventoryHelper.containsStrongholdCompass(player.field_71071_by)) {
            ctx.get().enqueueWork(() -> {
                BlockPos pos = world.func_211157_a("Stronghold", new BlockPos(player), ConfigHandler.searchDistance, true);
                if (pos != null) {
                    PacketHandler.instance.sendTo(new SetStrongholdPosMessage(pos), player.field_71135_a.func_147298_b(),
                            NetworkDirection.PLAY_TO_CLIENT);
                }
            });
        }

        // Marked handled whether or not a search was queued, so the request is consumed in both
        // cases.
        ctx.get().setPacketHandled(true);
    }
}
