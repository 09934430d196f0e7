/*
 * Holds Minecraft text formatting codes, each a section sign plus one character, that style
 * whatever text follows them in a string.
 */
package com.quadador.elenaicompass.util.helpers;

public class ColorHelper {
    public static String dark_red = "§4";
    public static String red = "§c";
    public static String gold = "§6";
    public static String yellow = "§e";
    public static String dark_green = "§2";
    public static String green = "§a";
    public static String aqua = "§b";
    public static String dark_aqua = "§3";
    public static String dark_blue = "§1";
    public static String blue = "§9";
    public static String light_purple = "§d";
    public static String dark_purple = "§5";
    public static String white = "§f";
    public static String gray = "§7";
    public static String dark_gray = "§8";
    public static String black = "§0";
    public static String reset = "§r";
    /**
     * Style codes stack on the current color, but a later color code clears them, so write the
     * color first.
     */
    public static String bold = "§l";
    public static String italic = "§o";
    public static String underline = "§n";
    public static String strike = "§m";
    public static String jumble = "§k";
}
