// Stand-in for Minecraft 1.15.2's StringTextComponent (not the game's code): plain text with a style.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;
    private final Style style = new Style();

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public Style func_150256_b() {
        return style;
    }
}
