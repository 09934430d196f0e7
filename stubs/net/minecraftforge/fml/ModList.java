// Stand-in for Forge 31's ModList (not Forge's code): the ids of the mods loaded in this run.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

public class ModList {
    private static final ModList instance = new ModList();
    final Set<String> loaded = new HashSet<>();

    public static ModList get() {
        return instance;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }
}
