// Stand-in for Minecraft 1.15.2's game (not the game's code): one client with its own server in
// this process, joined by a pair of NetworkManagers. It loads the mod through the stand-in loader,
// then reads one command a line from standard input and prints what each gives (see the README).
package net.minecraft.client.main;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.data.DataGenerator;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    static final String USAGE = "usage: structure <name> <x> <y> <z> | give <item> | clear [server] | tp <x> <y> <z> [yaw] | use"
            + " | tick [n] | angle | frame <north|south|west|east> | world | tooltip | tab"
            + " | datagen <folder> | recipes | reload";
    private final PrintStream out;
    private final Minecraft mc = Minecraft.func_71410_x();
    private final ServerWorld serverWorld = new ServerWorld();
    private final ServerPlayerEntity serverPlayer = new ServerPlayerEntity(serverWorld);
    private final Map<ResourceLocation, Float> rendered = new LinkedHashMap<>();
    private Item renderedItem;

    /**
     * Minecraft's own Main has only a static main that launches the client; this constructor
     * instead links a client and a server player through two NetworkManagers in one process,
     * prints their traffic to out, and loads the mod.
     */
    public Main(Path gameFolder, Collection<String> mods, PrintStream out) throws Exception {
        this.out = out;
        NetworkManager client = new NetworkManager(null, out::println);
        NetworkManager server = new NetworkManager(serverPlayer, out::println);
        client.peer = server;
        server.peer = client;
        serverPlayer.field_71135_a = new ServerPlayNetHandler(server);
        mc.field_71441_e = new ClientWorld();
        mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e);
        mc.field_71439_g.field_71174_a = new ClientPlayNetHandler(client);
        ModLoader.load(gameFolder, mods);
    }

    /** Arguments: [--mods id,id] for the optional mods present. The game folder is run/. */
    public static void main(String[] args) throws Exception {
        List<String> mods = args.length == 2 && args[0].equals("--mods") ? Arrays.asList(args[1].split(",")) : Collections.emptyList();
        Main game = new Main(Paths.get("run"), mods, System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            game.run(line);
        }
    }

    /**
     * Minecraft's Main reads no commands; here each line acts at once, and a short or unknown
     * command prints USAGE instead of throwing.
     */
    public void run(String line) throws Exception {
        String[] a = line.trim().split("\\s+");
        ClientPlayerEntity player = mc.field_71439_g;
        ItemStack held = player.func_184586_b(Hand.MAIN_HAND);
        try {
            switch (a[0]) {
                case "structure":
                    BlockPos pos = new BlockPos(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]));
                    if (a[1].contains(":") && !ModList.get().isLoaded(new ResourceLocation(a[1]).getNamespace())) {
                        out.println("no " + a[1] + " without the mod " + new ResourceLocation(a[1]).getNamespace());
                        return;
                    }
                    serverWorld.structures.computeIfAbsent(a[1], k -> new ArrayList<>()).add(pos);
                    out.println("placed " + a[1] + " at " + pos);
                    return;
                case "give":
                    Item item = ForgeRegistries.ITEMS.getValues().stream().filter(i -> a[1].equals(ForgeRegistries.ITEMS.getKey(i).toString())
                            || a[1].equals(ForgeRegistries.ITEMS.getKey(i).getPath())).findFirst().orElseThrow(IllegalArgumentException::new);
                    player.field_71071_by.add(new ItemStack(item));
                    serverPlayer.field_71071_by.add(new ItemStack(item));
                    out.println("gave " + ForgeRegistries.ITEMS.getKey(item));
                    return;
                case "clear":
                    if (a.length == 1) {
                        player.field_71071_by.clear();
                    } else if (!a[1].equals("server")) {
                        throw new IllegalArgumentException();
                    }
                    serverPlayer.field_71071_by.clear();
                    out.println(a.length == 1 ? "cleared" : "cleared on the server");
                    return;
                case "tp":
                    for (PlayerEntity p : Arrays.asList(player, serverPlayer)) {
                        p.setPosition(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                        p.field_70177_z = a.length > 4 ? Float.parseFloat(a[4]) : p.field_70177_z;
                    }
                    out.println("at " + a[1] + " " + a[2] + " " + a[3] + " yaw " + player.field_70177_z);
                    return;
                case "tick":
                    for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                        mc.field_71441_e.gameTime++;
                        rendered.clear();
                        renderedItem = player.func_184586_b(Hand.MAIN_HAND).func_77973_b();
                        if (renderedItem != null) {
                            ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
                            stack.func_77973_b().properties.forEach((k, getter) -> rendered.put(k, getter.call(stack, mc.field_71441_e, player)));
                        }
                    }
                    out.println("game time " + mc.field_71441_e.gameTime);
                    return;
                case "angle":
                    rendered.forEach((k, value) -> out.println(k + " " + value));
                    if (renderedItem != null) {
                        out.println("model " + model(renderedItem, rendered));
                    }
                    return;
                case "world":
                    ClientWorld world = new ClientWorld();
                    world.gameTime = mc.field_71441_e.gameTime;
                    mc.field_71441_e = world;
                    player.field_70170_p = world;
                    out.println("new client world");
                    return;
                case "datagen":
                    DataGenerator generator = new DataGenerator(Paths.get(a[1]));
                    ModLoadingContext.get().modBus.post(new GatherDataEvent(generator, true));
                    generator.run().forEach(p -> out.println("wrote " + p));
                    return;
                case "recipes":
                    RecipeManager.load(out);
                    return;
                case "reload":
                    ModLoader.loadConfigs();
                    out.println("config reloaded");
                    return;
                case "tab":
                    Map<String, String> names = new HashMap<>();
                    for (URL assets : Collections.list(getClass().getClassLoader().getResources("assets"))) {
                        try (Stream<Path> namespaces = Files.list(Paths.get(assets.toURI()))) {
                            for (Path lang : namespaces.map(n -> n.resolve("lang/en_us.json")).filter(Files::exists).collect(Collectors.toList())) {
                                json(lang.toUri().toURL()).entrySet().forEach(e -> names.put(e.getKey(), e.getValue().getAsString()));
                            }
                        }
                    }
                    for (ItemGroup tab : ItemGroup.GROUPS) {
                        out.println("tab " + tab.label + " \"" + names.getOrDefault("itemGroup." + tab.label, "itemGroup." + tab.label)
                                + "\" icon " + ForgeRegistries.ITEMS.getKey(tab.func_78016_d().func_77973_b()));
                        for (Item i : ForgeRegistries.ITEMS.getValues()) {
                            String key = "item." + ForgeRegistries.ITEMS.getKey(i).toString().replace(':', '.');
                            if (i.group == tab) out.println("  " + ForgeRegistries.ITEMS.getKey(i) + " \"" + names.getOrDefault(key, key) + "\"");
                        }
                    }
                    return;
                default:
            }
            if (held.isEmpty() && Arrays.asList("use", "frame", "tooltip").contains(a[0])) {
                out.println("nothing in hand");
                return;
            }
            switch (a[0]) {
                case "use":
                    ActionResult<ItemStack> result = held.func_77973_b().func_77659_a(mc.field_71441_e, player, Hand.MAIN_HAND);
                    out.println("use " + result.type);
                    for (ITextComponent chat : player.chat) {
                        out.println("chat: " + plain(chat) + (chat.func_150256_b().clickEvent == null ? "" : " [" + chat.func_150256_b().clickEvent.value + "]"));
                    }
                    player.chat.clear();
                    return;
                case "frame":
                    Direction facing = Direction.valueOf(a[1].toUpperCase(Locale.ROOT));
                    if (facing.func_176736_b() < 0) throw new IllegalArgumentException();
                    ItemStack framed = new ItemStack(held.func_77973_b());
                    framed.itemFrame = new ItemFrameEntity(mc.field_71441_e, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), facing);
                    Map<ResourceLocation, Float> values = new LinkedHashMap<>();
                    held.func_77973_b().properties.forEach((k, getter) -> values.put(k, getter.call(framed, null, null)));
                    values.forEach((k, value) -> out.println(k + " " + value));
                    out.println("model " + model(held.func_77973_b(), values));
                    return;
                case "tooltip":
                    List<ITextComponent> lines = new ArrayList<>();
                    held.func_77973_b().func_77624_a(held, mc.field_71441_e, lines, null);
                    lines.forEach(l -> out.println(plain(l)));
                    return;
                default:
                    out.println(USAGE);
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            out.println(USAGE);
        }
    }

    /**
     * The model that the item's model file picks for these property values: the last override each of
     * whose predicates the item has a property reaching; else the item's own model.
     */
    private static String model(Item item, Map<ResourceLocation, Float> values) throws IOException {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        URL file = Main.class.getClassLoader().getResource("assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json");
        String model = file == null ? "missing" : id.getNamespace() + ":item/" + id.getPath();
        for (JsonElement override : file == null ? new JsonArray() : json(file).getAsJsonArray("overrides")) {
            boolean reached = true;
            for (Map.Entry<String, JsonElement> p : override.getAsJsonObject().getAsJsonObject("predicate").entrySet()) {
                Float value = values.get(new ResourceLocation(p.getKey()));
                reached &= value != null && value >= p.getValue().getAsFloat();
            }
            model = reached ? override.getAsJsonObject().get("model").getAsString() : model;
        }
        return model;
    }

    private static JsonObject json(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /** The text without its formatting codes. */
    private static String plain(ITextComponent text) {
        return text.getString().replaceAll("\u00a7.", "");
    }
}
