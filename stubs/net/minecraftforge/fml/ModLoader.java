// Stand-in for Forge 31's mod loader (not Forge's code): finds the mod that META-INF/mods.toml names,
// constructs it, registers its event subscribers and runs the loading events in the game's order.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class ModLoader {
    private static Path configFolder;

    /** Loads the mod once for the run, with the optional mods' ids counted as loaded too. */
    public static void load(Path gameFolder, Collection<String> otherMods) throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        URL modsToml = loader.getResource("META-INF/mods.toml");
        List<Config> mods = new TomlParser().parse(modsToml).get("mods");
        String modId = mods.get(0).get("modId");
        ModList.get().loaded.add(modId);
        ModList.get().loaded.addAll(otherMods);
        ModLoadingContext context = ModLoadingContext.get();
        context.modId = modId;

        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                c.getConstructor().newInstance();
            }
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Only client-side subscribers are registered, since this loader always acts as a
            // client, unlike Forge, which checks the side actually running.
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        // Forge posts a registry event for each registry, blocks first; this posts only items,
        // then recipe serializers.
        context.modBus.post(new RegistryEvent.Register<>(Item.class));
        context.modBus.post(new RegistryEvent.Register<>(IRecipeSerializer.class));
        configFolder = gameFolder.resolve("config");
        // Unlike Forge, which reads SERVER configs only when a world loads, every registered type
        // is read now from the game's config folder.
        loadConfigs();
        context.modBus.post(new FMLCommonSetupEvent());
        context.modBus.post(new FMLClientSetupEvent());
    }

    /** Reads each config's file, correcting it, and tells the mod; also when the file changes. */
    public static void loadConfigs() throws IOException {
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.load(configFolder);
            ModLoadingContext.get().modBus.post(new ModConfig.ModConfigEvent(config));
        }
    }
}
