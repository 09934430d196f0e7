// Stand-in for Minecraft 1.15.2's Tag (not the game's code): a named group of items, used by its id.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public class Tag<T> {
    private final ResourceLocation id;

    public Tag(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() {
        return id;
    }
}
