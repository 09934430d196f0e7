// Stand-in for Minecraft 1.15.2's TagCollection (not the game's code).
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TagCollection<T> {
    private final Map<ResourceLocation, Tag<T>> tags = new HashMap<>();

    /** The tag with that id, made on first use. */
    public Tag<T> func_199915_b(ResourceLocation id) {
        return tags.computeIfAbsent(id, Tag::new);
    }
}
