// Stand-in for Minecraft 1.15.2's DataGenerator (not the game's code): runs the data providers into
// one output folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final Path output;
    private final List<IDataProvider> providers = new ArrayList<>();

    public DataGenerator(Path output) {
        this.output = output;
    }

    public void func_200390_a(IDataProvider provider) {
        providers.add(provider);
    }

    public List<Path> run() throws IOException {
        List<Path> written = new ArrayList<>();
        for (IDataProvider provider : providers) {
            written.addAll(provider.run(output));
        }
        return written;
    }
}
