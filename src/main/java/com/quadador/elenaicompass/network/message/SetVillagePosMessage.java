/*
 * Moves one block position from server to client: encode writes it, the PacketBuffer constructor
 * decodes it, and handle stores it with CompassLogic.setVillagePos, so the two must stay in step.
 */
package com.quadador.elenaicompass.network.message;

import com.quadador.elenaicompass.client.CompassLogic;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The server's answer to GetVillagePosMessage: carries the position found, which the client keeps
 * in CompassLogic.
 */
public class SetVillagePosMessage {

	private final BlockPos pos;

	public SetVillagePosMessage(BlockPos pos) {
		this.pos = pos;
	}

	public SetVillagePosMessage(PacketBuffer buf) {
		this.pos = buf.func_179259_c();
	}

	public void encode(PacketBuffer buffer) {
		buffer.func_179255_a(pos);
	}

	public void handle(Supplier<NetworkEvent.Context> ctx) {
		// Forge calls handle off the main thread, so enqueueWork defers the store to the main
		// thread; the packet is flagged handled at once.
		ctx.get().enqueueWork(() -> CompassLogic.setVillagePos(pos));
		ctx.get().setPacketHandled(true);
	}
}
