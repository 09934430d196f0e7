// Stand-in for Minecraft 1.15.2's Direction (not the game's code).
package net.minecraft.util;

public enum Direction {
    DOWN(-1), UP(-1), NORTH(2), SOUTH(0), WEST(1), EAST(3);

    private final int horizontalIndex;

    Direction(int horizontalIndex) {
        this.horizontalIndex = horizontalIndex;
    }

    /** The horizontal index: south 0, west 1, north 2, east 3. */
    public int func_176736_b() {
        return horizontalIndex;
    }
}
