// Stand-in for Minecraft 1.15.2's ICriterionInstance (not the game's code): an advancement criterion,
// which recipes take and this stand-in does not write.
package net.minecraft.advancements;

public interface ICriterionInstance {
}
