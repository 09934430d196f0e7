/*
 * Takes one block position from server to client: encode writes it, the PacketBuffer constructor
 * decodes it, and handle hands it to CompassLogic.setVForgePos, so the write and read must match.
 */
package com.quadador.elenaicompass.network.message;

import com.quadador.elenaicompass.client.CompassLogic;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The server's answer to GetVForgePosMessage: carries the position found, which the client keeps
 * in CompassLogic.
 */
public class SetVForgePosMessage {

	private final BlockPos pos;

	public SetVForgePosMessage(BlockPos pos) {
		this.pos = pos;
	}

	public SetVForgePosMessage(PacketBuffer buf) {
		this.pos = buf.func_179259_c();
	}

	public void encode(PacketBuffer buffer) {
		buffer.func_179255_a(pos);
	}

	public void handle(Supplier<NetworkEvent.Context> ctx) {
		// handle runs on the network thread, so the store is queued with enqueueWork for the main
		// thread; the packet is marked handled straight away.
		ctx.get().enqueueWork(() -> CompassLogic.setVForgePos(pos));
		ctx.get().setPacketHandled(true);
	}
}
