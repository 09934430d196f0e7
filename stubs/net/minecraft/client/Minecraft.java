// Stand-in for Minecraft 1.15.2's Minecraft (not the game's code): the client, one for the whole run,
// with its player and the world it is in.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;

    public static Minecraft func_71410_x() {
        return instance;
    }
}
