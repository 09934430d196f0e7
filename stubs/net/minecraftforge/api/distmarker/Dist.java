// Stand-in for Forge 31's Dist (not Forge's code): which side of the game runs.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
