// Stand-in for Minecraft 1.15.2's ClickEvent (not the game's code).
package net.minecraft.util.text.event;

public class ClickEvent {
    public final Action action;
    public final String value;

    public ClickEvent(Action action, String value) {
        this.action = action;
        this.value = value;
    }

    public enum Action {
        OPEN_URL
    }
}
