// Stand-in for Minecraft 1.15.2's ActionResultType (not the game's code).
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, PASS, FAIL
}
