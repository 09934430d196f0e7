// Stand-in for Minecraft 1.15.2's ServerWorld (not the game's code): the server's world, holding the
// structures placed in it by name.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ServerWorld extends World {
    public final Map<String, List<BlockPos>> structures = new HashMap<>();

    public ServerWorld() {
        super(false);
    }

    /**
     * The nearest structure of that name whose horizontal distance from pos is within radius chunks
     * (16 blocks each), else null.
     */
    public BlockPos func_211157_a(String name, BlockPos pos, int radius, boolean skipExistingChunks) {
        BlockPos nearest = null;
        double best = radius * 16.0D;
        for (BlockPos p : structures.getOrDefault(name, new ArrayList<>())) {
            double d = Math.hypot(p.func_177958_n() - pos.func_177958_n(), p.func_177952_p() - pos.func_177952_p());
            if (d <= best) {
                nearest = p;
                best = d;
            }
        }
        return nearest;
    }
}
