// Stand-in for Minecraft 1.15.2's ITextComponent (not the game's code).
package net.minecraft.util.text;

public interface ITextComponent {
    /** The text as typed, formatting codes included. */
    String getString();

    /** getStyle */
    Style func_150256_b();
}
