// Stand-in for Minecraft 1.15.2's ServerPlayerEntity (not the game's code): the player on the server.
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayNetHandler field_71135_a;

    public ServerPlayerEntity(ServerWorld world) {
        super(world);
    }

    public ServerWorld func_71121_q() {
        return (ServerWorld) field_70170_p;
    }
}
