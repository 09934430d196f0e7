/*
 * Server-side handler for a payload-free request: if the sending player carries an end city
 * compass, it searches for the nearest "EndCity" structure within ConfigHandler.searchDistance and
 * replies to that player with a SetEndCityPosMessage holding the found position, sent over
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

public class GetEndCityPosMessage {

	public GetEndCityPosMessage() {
    }

	public GetEndCityPosMessage(PacketBuffer buf) {
		
	}

	public void encode(PacketBuffer buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {

        final ServerPlayerEntity player = ctx.get().getSender();
        final ServerWorld world = player.func_71121_q();

        // Without an end city compass in the sender's inventory nothing is queued and no reply
        // goes out, though the packet is still marked handled.
        if (InventoryHelper.containsEndCityCompass(player.field_71071_by)) {
            ctx.get().enqueueWork(() -> {
                BlockPos pos = world.func_211157_a("EndCity", new BlockPos(player), ConfigHandler.searchDistance, true);
                // A null position means no structure was found within the search distance; the
                // client then hears nothing back.
                if (pos != null) {
                    PacketHandler.instance.sendTo(new SetEndCityPosMessage(pos), player.field_71135_a.func_147298_b(),
                            NetworkDirection.PLAY_TO_CLIENT);
                }
            });
        }

        ctx.get().setPacketHandled(true);
    }
}
