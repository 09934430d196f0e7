// Stand-in for Forge 31's NetworkDirection (not Forge's code).
package net.minecraftforge.fml.network;

public enum NetworkDirection {
    PLAY_TO_SERVER, PLAY_TO_CLIENT
}
