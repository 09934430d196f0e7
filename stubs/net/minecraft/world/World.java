// Stand-in for Minecraft 1.15.2's World (not the game's code): which side it is on, and its game time.
package net.minecraft.world;

public class World {
    public final boolean field_72995_K;
    public long gameTime;

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public long func_82737_E() {
        return gameTime;
    }
}
