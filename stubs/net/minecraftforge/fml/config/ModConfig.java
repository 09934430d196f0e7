// Stand-in for Forge 31's ModConfig (not Forge's code): a mod's config spec and the TOML file that
// holds its values.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.Event;

public class ModConfig {
    private final ForgeConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.spec = spec;
        this.fileName = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    /** Reads the file from the folder, writing it back when it was absent or a value was put back. */
    public void load(Path folder) throws IOException {
        Path file = folder.resolve(fileName);
        boolean absent = !Files.exists(file);
        Files.createDirectories(folder);
        CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build();
        config.load();
        if (spec.correct(config) > 0 || absent) {
            config.save();
        }
    }

    public enum Type {
        COMMON, CLIENT, SERVER
    }

    /** Posted on the mod bus each time the config's file is read. */
    public static class ModConfigEvent extends Event {
        private final ModConfig config;

        public ModConfigEvent(ModConfig config) {
            this.config = config;
        }

        public ModConfig getConfig() {
            return config;
        }
    }
}
