// Stand-in for Minecraft 1.15.2's NetworkManager (not the game's code): one end of the connection
// between the client and its server, both in this process. The server's end knows its player.
package net.minecraft.network;

import java.util.function.Consumer;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkManager {
    public NetworkManager peer;
    public final ServerPlayerEntity player;
    /** Told of each message this end receives. */
    public final Consumer<String> log;

    public NetworkManager(ServerPlayerEntity player, Consumer<String> log) {
        this.player = player;
        this.log = log;
    }
}
