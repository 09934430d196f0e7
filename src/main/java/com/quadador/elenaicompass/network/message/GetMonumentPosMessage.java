/*
 * Server-side handler for a payload-free request: when the sender has a monument compass, it looks
 * for the nearest "Monument" structure within ConfigHandler.searchDistance of the player and sends
 * that position back as a SetMonumentPosMessage through PacketHandler.instance.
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

public class GetMonumentPosMessage {
	public GetMonumentPosMessage() {
    }

	/**
	 * Decodes nothing, matching the empty encode, so the message is recognized only by its
	 * registered id.
	 */
	public GetMonumentPosMessage(PacketBuffer buf) {
		
	}

	public void encode(PacketBuffer buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {

        final ServerPlayerEntity player = ctx.get().getSender();
        final ServerWorld world = player.func_71121_q();

        if (InventoryHelper.containsMonumentCompass(player.field_71071_by)) {
            ctx.get().enqueueWork(() -> {
                BlockPos pos = world.func_211157_a("Monument", new BlockPos(player), ConfigHandler.searchDistance, true);
                // Only a found position produces a reply; when the search returns null the client
                // receives nothing.
                if (pos != null) {
                    PacketHandler.instance.sendTo(new SetMonumentPosMessage(pos), player.field_71135_a.func_147298_b(),
                            NetworkDirection.PLAY_TO_CLIENT);
                }
            });
        }

        ctx.get().setPacketHandled(true);
    }
}
