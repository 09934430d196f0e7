/*
 * Loads the mod once through ModLoader without running the game, then checks what it registered:
 * the eleven compasses and their creative tab, the number of network messages, and the common
 * config file, including how an out-of-range distance is set back to its default on reload.
 */
package com.quadador.elenaicompass;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadador.elenaicompass.config.ConfigHandler;
import com.quadador.elenaicompass.init.ItemInit;
import com.quadador.elenaicompass.init.ModItemGroup;
import com.quadador.elenaicompass.network.PacketHandler;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod loaded through the stand-in loader, as Forge loads it. */
class LoaderTest {
    static final Path GAME = Paths.get("target/loader-test");
    static final Path CONFIG = GAME.resolve("config/elenaicompass-common.toml");

    @BeforeAll
    static void load() throws Exception {
        // The config is deleted first so that the load writes fresh defaults, which the config
        // test then reads.
        Files.deleteIfExists(CONFIG);
        ModLoader.load(GAME, Collections.emptyList());
    }

    @Test
    void registersElevenCompassesInItsTab() {
        ItemGroup tab = ModItemGroup.COMPASS;
        assertEquals("jacm", tab.label);
        // The tab's icon must be the end city compass item itself.
        assertSame(ItemInit.END_CITY_COMPASS.get(), tab.func_78016_d().func_77973_b());
        for (String name : Arrays.asList("stronghold", "monument", "village", "fortress", "end_city", "mansion",
                "m_molten_crater", "m_entrance_rift", "v_forge", "v_player_house", "v_small_castle")) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("elenaicompass", name + "_compass"));
            assertSame(tab, item.group, name);
        }
        // Counting by group as well catches any item in the tab beyond the eleven named.
        assertEquals(11, ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.group == tab).count());
    }

    @Test
    void registersTwentyTwoMessages() {
        // Twenty-two is one request and one answer for each of the 11 compasses.
        assertEquals(22, PacketHandler.instance.messages.size());
    }

    @Test
    void writesConfigDefaultsAndPutsBackAnOutOfRangeDistance() throws Exception {
        String written = new String(Files.readAllBytes(CONFIG), StandardCharsets.UTF_8);
        assertTrue(written.contains("distance = 10000"), written);
        assertTrue(written.contains("strongholdEnabled = true"), written);
        // The written file keeps each option's comment as well as its value.
        assertTrue(written.contains("# Whether or not the Emerald Compass can be crafted"), written);
        assertEquals(10000, ConfigHandler.searchDistance);

        Files.write(CONFIG, written.replace("distance = 10000", "distance = -5").getBytes(StandardCharsets.UTF_8));
        // After -5 is written, loadConfigs must restore 10000 both in ConfigHandler and in the
        // file on disk.
        ModLoader.loadConfigs();
        assertEquals(10000, ConfigHandler.searchDistance);
        assertTrue(new String(Files.readAllBytes(CONFIG), StandardCharsets.UTF_8).contains("distance = 10000"));
    }
}
