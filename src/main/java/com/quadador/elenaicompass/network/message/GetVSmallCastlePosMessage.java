/*
 * Handles a request that carries no payload, on the server. If
 * InventoryHelper.containsVSmallCastleCompass accepts the sender's field_71071_by, a search for
 * valhelsia_structures:small_castle around the sender's block position is queued. A hit is sent
 * back to that player as a SetVSmallCastlePosMessage. The packet is marked handled even when the
 * check fails and no search runs.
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

public class GetVSmallCastlePosMessage {

    public GetVSmallCastlePosMessage() {}
    /**
     * Reads nothing, mirroring the empty encode, so any field added later must be written and read
     * in both places.
     */
    public GetVSmallCastlePosMessage(PacketBuffer packetBuffer) {}
    public void encode(PacketBuffer packetBuffer) {}

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ServerPlayerEntity player = ctx.get().getSender();
        ServerWorld world = player.func_71121_q();
        if(InventoryHelper.containsVSmallCastleCompass(player.field_71071_by)) {
            ctx.get().enqueueWork(() -> {
                BlockPos pos = world.func_211157_a("valhelsia_structures:small_castle", new BlockPos(player), ConfigHandler.searchDistance, true);
                // A null result sends nothing back, so the client gets no answer to this request.
                if (pos != null) {
                    PacketHandler.instance.sendTo(new SetVSmallCastlePosMessage(pos), player.field_71135_a.func_147298_b(),
                            NetworkDirection.PLAY_TO_CLIENT);
                }
            });
        }
        ctx.get().setPacketHandled(true);
    }

}
