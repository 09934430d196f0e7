// Stand-in for Minecraft 1.15.2's ActionResult (not the game's code): a use's outcome and its stack.
package net.minecraft.util;

public class ActionResult<T> {
    public final ActionResultType type;
    public final T result;

    public ActionResult(ActionResultType type, T result) {
        this.type = type;
        this.result = result;
    }
}
