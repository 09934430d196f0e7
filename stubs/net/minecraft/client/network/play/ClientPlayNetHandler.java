// Stand-in for Minecraft 1.15.2's ClientPlayNetHandler (not the game's code): the client's connection.
package net.minecraft.client.network.play;

import net.minecraft.network.NetworkManager;

public class ClientPlayNetHandler {
    private final NetworkManager networkManager;

    public ClientPlayNetHandler(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    public NetworkManager func_147298_b() {
        return networkManager;
    }
}
