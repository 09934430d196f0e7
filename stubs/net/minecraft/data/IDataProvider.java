// Stand-in for Minecraft 1.15.2's IDataProvider (not the game's code): one kind of generated data.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

public interface IDataProvider {
    /** Writes its files under the output folder and returns them. */
    List<Path> run(Path output) throws IOException;

    String func_200397_b();
}
