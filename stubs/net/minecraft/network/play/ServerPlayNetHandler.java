// Stand-in for Minecraft 1.15.2's ServerPlayNetHandler (not the game's code): a player's connection on the server.
package net.minecraft.network.play;

import net.minecraft.network.NetworkManager;

public class ServerPlayNetHandler {
    private final NetworkManager networkManager;

    public ServerPlayNetHandler(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    public NetworkManager func_147298_b() {
        return networkManager;
    }
}
