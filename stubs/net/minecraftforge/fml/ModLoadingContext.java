// Stand-in for Forge 31's ModLoadingContext (not Forge's code): what the mod being loaded registers.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    /**
     * One shared instance here, unlike Forge, which keeps one per thread.
     */
    private static final ModLoadingContext instance = new ModLoadingContext();
    String modId;
    public final IEventBus modBus = new EventBus();
    final List<ModConfig> configs = new ArrayList<>();

    public static ModLoadingContext get() {
        return instance;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec, modId));
    }
}
