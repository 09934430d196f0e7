// Stand-in for Minecraft 1.15.2's Style (not the game's code): what a click or a hover on the text does.
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;

public class Style {
    public ClickEvent clickEvent;
    public HoverEvent hoverEvent;

    /** setClickEvent */
    public Style func_150241_a(ClickEvent event) {
        this.clickEvent = event;
        return this;
    }

    /** setHoverEvent */
    public Style func_150209_a(HoverEvent event) {
        this.hoverEvent = event;
        return this;
    }
}
