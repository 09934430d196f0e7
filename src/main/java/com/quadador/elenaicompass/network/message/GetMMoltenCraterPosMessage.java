/*
 * Server-side handler for a payload-free request: when the sender carries the matching molten
 * crater compass, it finds the nearest structure named "midnight:molten_crater" within
 * ConfigHandler.searchDistance and replies to that player with a SetMMoltenCraterPosMessage sent
 * through PacketHandler.instance.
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

public class GetMMoltenCraterPosMessage {

	public GetMMoltenCraterPosMessage() {
    }

	/**
	 * Reads nothing from the buffer, mirroring the empty encode, so every instance of this request
	 * is identical.
	 */
	public GetMMoltenCraterPosMessage(PacketBuffer buf) {
		
	}

	public void encode(PacketBuffer buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {

        final ServerPlayerEntity player = ctx.get().getSender();
        final ServerWorld world = player.func_71121_q();

        if (InventoryHelper.containsMMoltenCraterCompass(player.field_71071_by)) {
            ctx.get().enqueueWork(() -> {
                BlockPos pos = world.func_211157_a("midnight:molten_crater", new BlockPos(player), ConfigHandler.searchDistance, true);
                // The reply is sent only when the search returned a position; a null result leaves
                // the client without an answer.
                if (pos != null) {
                    PacketHandler.instance.sendTo(new SetMMoltenCraterPosMessage(pos), player.field_71135_a.func_147298_b(),
                            NetworkDirection.PLAY_TO_CLIENT);
                }
            });
        }

        ctx.get().setPacketHandled(true);
    }
}
