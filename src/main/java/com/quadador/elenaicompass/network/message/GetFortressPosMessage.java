/*
 * Server-side handler for a payload-free request: when the sender holds a fortress compass, it
 * looks up the nearest "Fortress" structure within ConfigHandler.searchDistance of the player and
 * answers with a SetFortressPosMessage sent to that player through PacketHandler.instance.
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

public class GetFortressPosMessage {

	public GetFortressPosMessage() {
    }

	/**
	 * Decodes nothing, matching the empty encode; the request carries no data beyond its message
	 * id.
	 */
	public GetFortressPosMessage(PacketBuffer buf) {
		
	}

	public void encode(PacketBuffer buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {

        final ServerPlayerEntity player = ctx.get().getSender();
        final ServerWorld world = player.func_71121_q();

        if (InventoryHelper.containsFortressCompass(player.field_71071_by)) {
            // enqueueWork defers the structure search and the reply to the main server thread,
            // away from the network thread that delivered the packet.
            ctx.get().enqueueWork(() -> {
                BlockPos pos = world.func_211157_a("Fortress", new BlockPos(player), ConfigHandler.searchDistance, true);
                if (pos != null) {
                    PacketHandler.instance.sendTo(new SetFortressPosMessage(pos), player.field_71135_a.func_147298_b(),
                            NetworkDirection.PLAY_TO_CLIENT);
                }
            });
        }

        ctx.get().setPacketHandled(true);
    }
}
