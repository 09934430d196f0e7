// Stand-in for Forge 31's ForgeConfigSpec (not Forge's code): config values by dotted path, with
// defaults, ranges and comments. night-config's ConfigSpec checks and corrects the values.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.ConfigSpec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private final Map<String, String> comments = new LinkedHashMap<>();
    private CommentedConfig config;

    /**
     * Puts the default back for each missing or invalid value and each value's comment above it,
     * then reads values from that config. Returns how many values were put back.
     */
    public int correct(CommentedConfig config) {
        int corrected = spec.correct(config);
        comments.forEach(config::setComment);
        this.config = config;
        return corrected;
    }

    public static class Builder {
        private final ForgeConfigSpec built = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            built.spec.define(path, defaultValue);
            return new BooleanValue(built, take(path));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            built.spec.defineInRange(path, defaultValue, min, max);
            return new IntValue(built, take(path));
        }

        private String take(String path) {
            if (comment != null) built.comments.put(path, " " + comment);
            comment = null;
            return path;
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), built);
        }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private final String path;

        ConfigValue(ForgeConfigSpec spec, String path) {
            this.spec = spec;
            this.path = path;
        }

        public T get() {
            if (spec.config == null) throw new IllegalStateException("Config " + path + " read before it was loaded");
            return spec.config.get(path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(ForgeConfigSpec spec, String path) {
            super(spec, path);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(ForgeConfigSpec spec, String path) {
            super(spec, path);
        }

        @Override
        public Integer get() {
            return ((Number) super.get()).intValue();
        }
    }
}
