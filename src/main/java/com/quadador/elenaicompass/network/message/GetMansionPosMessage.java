/*
 * Server-side handler for a payload-free request: if the sending player carries a mansion compass,
 * it searches for the nearest "Mansion" structure within ConfigHandler.searchDistance and answers
 * that player with a SetMansionPosMessage over PacketHandler.instance.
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

public class GetMansionPosMessage {

	public GetMansionPosMessage() {
    }

	public GetMansionPosMessage(PacketBuffer buf) {
		
	}

	public void encode(PacketBuffer buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {

        final ServerPlayerEntity player = ctx.get().getSender();
        final ServerWorld world = player.func_71121_q();

        // The inventory check runs before anything is queued, so a request from a player without
        // the compass ends here with no reply.
        if (InventoryHelper.containsMansionCompass(player.field_71071_by)) {
            // The search and the reply are queued onto the main server thread; if no structure
            // lies within range, pos is null and nothing is sent.
            ctx.get().enqueueWork(() -> {
                BlockPos pos = world.func_211157_a("Mansion", new BlockPos(player), ConfigHandler.searchDistance, true);
                if (pos != null) {
                    PacketHandler.instance.sendTo(new SetMansionPosMessage(pos), player.field_71135_a.func_147298_b(),
                            NetworkDirection.PLAY_TO_CLIENT);
                }
            });
        }

        ctx.get().setPacketHandled(true);
    }
}
