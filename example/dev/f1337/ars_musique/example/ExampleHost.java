// The example host: does the host's part on the stand-ins in stubs/ (FML's loading, a data pack, one player
// on a server and a client side) and takes the commands of HOST.md from standard input.
package dev.f1337.ars_musique.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hollingsworth.arsnouveau.api.item.IRadialProvider;
import com.hollingsworth.arsnouveau.client.gui.radial_menu.GuiRadialMenu;
import com.hollingsworth.arsnouveau.client.registry.ModKeyBindings;
import com.mojang.serialization.JsonOps;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.lwjgl.glfw.GLFW;

import com.alexthw.sauce.api.item.FocusItem;
import gg.moonflower.etched.common.item.EtchedMusicDiscItem;
import top.theillusivec4.curios.api.CuriosApi;

/**
 * Builds one loaded copy of the mod with a server world and a client world, and drives them with
 * text commands. The constructor must finish first: it loads classes, posts registration and setup
 * events, generates data, reads that data back and creates the world. After that, each run call
 * applies one command and then copies the server player's inventory and open menu to the client
 * player.
 */
public class ExampleHost {
    public static final String MOD_PACKAGE = "dev.f1337.ars_musique";
    public static final ResourceLocation ETCHED_RECORD = ResourceLocation.fromNamespaceAndPath("etched", "etched_music_disc");
    public static final ResourceLocation FOCUS = ResourceLocation.fromNamespaceAndPath("ars_elemental", "fire_focus");
    /**
     * Only events that implement IModBusEvent can travel on this bus, and subscribe uses the same
     * test to pick between it and the game bus.
     */
    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public final Path dataFolder;
    /**
     * One registry access is shared by everything: data generation gets it as its lookup,
     * loadDataPack registers jukebox songs into it, and newWorld hands it to the server and to
     * both levels.
     */
    public final RegistryAccess access = new RegistryAccess();
    public final List<Object> mods = new ArrayList<>();
    /**
     * These three fields are replaced by each call to newWorld. The server and client players are
     * separate objects that only share a UUID and a position.
     */
    public ServerLevel serverLevel;
    public ServerPlayer serverPlayer;
    public Player clientPlayer;

    /** Loads the mod as FML would, with the optional mods of `loaded` (id to version), and runs its data generation. */
    public ExampleHost(Path dataFolder, Map<String, String> loaded) throws Exception {
        this.dataFolder = dataFolder;
        // The loaded-mod map has to be set before anything calls isLoaded. That covers the
        // optional item registration just below and any mod code that checks for optional mods
        // during its events.
        ModList.setLoaded(loaded);
        // The optional items are registered before the mod's classes are constructed, so
        // registration and tag code that looks them up by id can find them.
        if (ModList.get().isLoaded("etched")) BuiltInRegistries.ITEM.register(ETCHED_RECORD, new EtchedMusicDiscItem(new Item.Properties().stacksTo(1)));
        if (ModList.get().isLoaded("ars_elemental")) BuiltInRegistries.ITEM.register(FOCUS, new FocusItem(new Item.Properties().stacksTo(1)));
        // Mod classes arrive in sorted path order. A class is constructed only if its @Mod dist
        // list includes CLIENT, and it is subscribed only if its @EventBusSubscriber dist list
        // includes CLIENT.
        for (Class<?> type : modClasses()) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && Arrays.asList(mod.dist()).contains(Dist.CLIENT)) mods.add(construct(type));
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) subscribe(type);
        }
        // These registration events are posted before common setup. Registries, capabilities,
        // payload handlers, key mappings and menu screens therefore already exist when setup's
        // queued work runs.
        for (Event event : List.of(new RegisterEvent(), new RegisterCapabilitiesEvent(), new RegisterPayloadHandlersEvent(),
                new RegisterKeyMappingsEvent(), new RegisterMenuScreensEvent())) modBus.post(event);
        // post returns the event it was given. runQueuedWork then runs whatever the listeners
        // queued during setup, after every listener has returned.
        FMLCommonSetupEvent setup = modBus.post(new FMLCommonSetupEvent());
        setup.runQueuedWork();
        // Listeners add their providers to this generator while GatherDataEvent is handled, and
        // generator.run writes their files into dataFolder. loadDataPack reads those files, so it
        // only works after this run.
        DataGenerator generator = new DataGenerator(dataFolder);
        modBus.post(new GatherDataEvent(generator, true, true, new ExistingFileHelper(), CompletableFuture.completedFuture(access)));
        generator.run();
        loadDataPack();
        // The world is created last so that both levels receive the registry access after the
        // jukebox songs are in it.
        newWorld();
    }

    private List<Class<?>> modClasses() throws Exception {
        // The root is the class-path location of this class, and only classes under the mod
        // package's directory are collected. The walk works on a directory of class files.
        Path root = Path.of(ExampleHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve(MOD_PACKAGE.replace('.', '/')))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                // The relative path becomes a class name: for example
                // dev/f1337/ars_musique/common/BandeauInventory.class becomes
                // dev.f1337.ars_musique.common.BandeauInventory. Nested and anonymous classes are
                // included too.
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                // Classes of the example package are skipped. Passing false to forName leaves
                // static initialisers until a class is first used, rather than running them during
                // the scan.
                if (!name.startsWith(MOD_PACKAGE + ".example")) found.add(Class.forName(name, false, ExampleHost.class.getClassLoader()));
            }
        }
        return found;
    }

    private Object construct(Class<?> type) throws Exception {
        for (var constructor : type.getConstructors()) {
            if (constructor.getParameterCount() == 2) return constructor.newInstance(modBus, new ModContainer(type.getAnnotation(Mod.class).value()));
        }
        return type.getConstructor().newInstance();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void subscribe(Class<?> type) {
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
            Class eventType = method.getParameterTypes()[0];
            IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
            bus.addListener(eventType, event -> {
                // An exception thrown by the listener reaches here wrapped in
                // InvocationTargetException. The cause is rethrown inside a RuntimeException so it
                // propagates out of the bus post.
                try { method.invoke(null, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); }
            });
        }
    }

    /** Loads what data generation wrote, as the game loads a data pack: item tags, jukebox songs and the en_us language. */
    private void loadDataPack() throws IOException {
        try (Stream<Path> files = Files.walk(dataFolder)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                // A relative path is split into at most five parts. For example
                // data/ars_musique/tags/item/discs/foo.json becomes [data, ars_musique, tags,
                // item, discs/foo]. The limit keeps a nested tag path whole in part[4].
                String[] part = dataFolder.relativize(file).toString().replace(".json", "").split("/", 5);
                if (part[0].equals("data") && part[2].equals("tags") && part[3].equals("item")) bindItemTag(ResourceLocation.fromNamespaceAndPath(part[1], part[4]), read(file));
                // A song file at data/ars_musique/jukebox_song/x.json is parsed with the song
                // codec and registered as ars_musique:x. If parsing fails, getOrThrow throws.
                if (part[0].equals("data") && part[2].equals("jukebox_song")) access.registryOrThrow(Registries.JUKEBOX_SONG)
                        .register(ResourceLocation.fromNamespaceAndPath(part[1], part[3]), JukeboxSong.DIRECT_CODEC.parse(JsonOps.INSTANCE, read(file)).getOrThrow());
            }
        }
        Map<String, String> language = new HashMap<>();
        // The language file must exist, because read throws an IOException otherwise. Only the
        // ars_musique en_us entries are injected.
        read(dataFolder.resolve("assets/ars_musique/lang/en_us.json")).getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
        Language.inject(language);
        // When Etched is loaded, the common music-disc tag is bound to a list whose only member is
        // the Etched record.
        if (ModList.get().isLoaded("etched")) BuiltInRegistries.ITEM.bindTag(Tags.Items.MUSIC_DISCS, List.of(BuiltInRegistries.ITEM.get(ETCHED_RECORD)));
    }

    private static JsonElement read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file));
    }

    private void bindItemTag(ResourceLocation id, JsonElement json) {
        List<Item> items = new ArrayList<>();
        // An entry may be a plain id string or an object with an id field. Ids that are not
        // registered are dropped. For example, ["minecraft:diamond",
        // {"id":"etched:etched_music_disc"}] binds only the diamond when Etched is absent.
        for (JsonElement value : json.getAsJsonObject().getAsJsonArray("values")) {
            String name = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
            ResourceLocation itemId = ResourceLocation.parse(name);
            if (BuiltInRegistries.ITEM.containsKey(itemId)) items.add(BuiltInRegistries.ITEM.get(itemId));
        }
        BuiltInRegistries.ITEM.bindTag(TagKey.create(Registries.ITEM, id), items);
    }

    /** A fresh world: a server level with one player and a client level with the same player, as after joining. */
    public void newWorld() {
        // Every call builds a new server, level and player, and resets the client singleton before
        // fetching it. The previous world's entities, screen and client state are therefore left
        // behind.
        MinecraftServer server = new MinecraftServer(access);
        serverLevel = new ServerLevel(server, access);
        server.setOverworld(serverLevel);
        ServerLifecycleHooks.setCurrentServer(server);
        serverPlayer = new ServerPlayer(serverLevel, "Player");
        serverPlayer.setPos(0, 64, 0);
        serverLevel.addFreshEntity(serverPlayer);
        Minecraft.reset();
        Minecraft mc = Minecraft.getInstance();
        mc.level = new ClientLevel(access);
        clientPlayer = new Player(mc.level, "Player");
        // The client player copies the server player's UUID so that code matching players across
        // the two sides by UUID finds this pair.
        clientPlayer.setUUID(serverPlayer.getUUID());
        clientPlayer.setPos(0, 64, 0);
        mc.level.addFreshEntity(clientPlayer);
        mc.player = clientPlayer;
    }

    /** Runs one command and gives what the game would show (empty for most commands). */
    public String run(String line) {
        // Splitting into at most three words lets a disc title contain spaces: "give
        // etched:etched_music_disc My Song" makes word[2] equal "My Song". A command that is
        // missing its argument throws ArrayIndexOutOfBoundsException.
        String[] word = line.trim().split("\\s+", 3);
        Minecraft mc = Minecraft.getInstance();
        String shown = "";
        switch (word[0]) {
            case "give" -> give(word[1], word.length > 2 ? word[2] : null);
            // Crouching is set on both players because sync copies only inventory and menu slots.
            case "crouch" -> { serverPlayer.setShiftKeyDown(word[1].equals("on")); clientPlayer.setShiftKeyDown(word[1].equals("on")); }
            case "use" -> {
                // As with a right-click, the item is first offered to Curios to equip. The held
                // item's use runs only when that fails, and then only on the server player.
                if (!CuriosApi.tryEquipFromUse(serverPlayer, InteractionHand.MAIN_HAND)) {
                    serverPlayer.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(serverLevel, serverPlayer, InteractionHand.MAIN_HAND);
                }
            }
            // put shift-clicks the exact stack object that give returned. If the inventory stores
            // a different object, no slot matches and nothing moves.
            case "put" -> put(give(word[1], word.length > 2 ? word[2] : null));
            case "close" -> serverPlayer.closeContainer();
            // "b" stands for GLFW's B key. Any other word presses the key currently bound to Ars
            // Nouveau's head-curio hotkey.
            case "key" -> pressKey(word[1].equals("b") ? GLFW.GLFW_KEY_B : ModKeyBindings.HEAD_CURIO_HOTKEY.getKey().getValue());
            // The chosen slice index is set directly and a click is sent, so the radial menu acts
            // on that index whatever the mouse position.
            case "select" -> { if (mc.screen instanceof GuiRadialMenu<?> menu) { menu.selectedItem = Integer.parseInt(word[1]); menu.mouseClicked(0, 0, 0); } }
            case "scroll" -> { if (mc.screen != null) mc.screen.mouseScrolled(0, 0, 0, Double.parseDouble(word[1])); }
            case "tick" -> { for (int i = Integer.parseInt(word[1]); i > 0; i--) tick(); }
            // Every playing sound is ended, then the queued client tasks run, so work scheduled
            // when a sound stops happens within this command.
            case "finish" -> { mc.getSoundManager().finishAll(); mc.runTasks(); }
            case "spawn" -> {
                // "zombie" spawns a zombie; any other word spawns a second server player named
                // Other. Either one is placed two blocks along x from the player.
                LivingEntity entity = word[1].equals("zombie") ? new Zombie(serverLevel) : new ServerPlayer(serverLevel, "Other");
                entity.setPos(serverPlayer.getX() + 2, serverPlayer.getY(), serverPlayer.getZ());
                serverLevel.addFreshEntity(entity);
            }
            case "show" -> shown = show();
            default -> shown = "unknown command: " + line;
        }
        // Syncing happens after every command, including show and unknown commands.
        sync();
        return shown;
    }

    private ItemStack give(String id, String title) {
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)));
        // A title is stored under Etched's TITLE component on whatever item was given, not only on
        // Etched records.
        if (title != null) stack.set(EtchedMusicDiscItem.TITLE, title);
        serverPlayer.getInventory().add(stack);
        return stack;
    }

    /** A shift-click on the player's slot that holds the stack. */
    private void put(ItemStack stack) {
        AbstractContainerMenu menu = serverPlayer.containerMenu;
        // Nothing happens when no menu is open, or when no slot of the menu holds that exact stack
        // object.
        if (menu == null) return;
        for (var slot : menu.slots) {
            if (slot.getItem() == stack) { menu.quickMoveStack(serverPlayer, slot.index); return; }
        }
    }

    /** The client's key handling: the game bus event, and Ars Nouveau's radial key for the worn head curio. */
    private void pressKey(int key) {
        // The key event is posted on the game bus first. The radial check then reads the client
        // player's head curio and opens its menu only when no screen is already open and the
        // item's key equals the pressed key.
        NeoForge.EVENT_BUS.post(new InputEvent.Key(key, 0, GLFW.GLFW_PRESS, 0));
        ItemStack head = CuriosApi.getCuriosInventory(clientPlayer).map(c -> c.getStackInSlot("head")).orElse(ItemStack.EMPTY);
        if (Minecraft.getInstance().screen == null && head.getItem() instanceof IRadialProvider radial && radial.forKey() == key) {
            radial.onRadialKeyPressed(head, clientPlayer);
        }
    }

    private void tick() {
        Minecraft mc = Minecraft.getInstance();
        // Both levels advance their game time by one per tick, so time-based checks agree across
        // the two sides.
        serverLevel.setGameTime(serverLevel.getGameTime() + 1);
        mc.level.setGameTime(mc.level.getGameTime() + 1);
        // Only entities in the server level are ticked, and they are iterated over a copy so that
        // spawns or removals during a tick leave the loop intact. The client player is ticked only
        // through its curios.
        for (Entity entity : List.copyOf(serverLevel.entities())) entity.tick();
        CuriosApi.tickCurios(serverPlayer);
        CuriosApi.tickCurios(clientPlayer);
        mc.getSoundManager().tick();
        mc.runTasks();
    }

    /** What the server sends the client after a change: the inventory and the open menu's slots (the stand-in Curios keeps one inventory for both sides). */
    private void sync() {
        // Copying goes one way only, from server to client, slot by slot by index. Only differing
        // slots are replaced, and always with copies, so the two sides never share a stack object.
        for (int i = 0; i < serverPlayer.getInventory().getContainerSize(); i++) {
            ItemStack stack = serverPlayer.getInventory().getItem(i);
            if (!ItemStack.matches(stack, clientPlayer.getInventory().getItem(i))) clientPlayer.getInventory().setItem(i, stack.copy());
        }
        AbstractContainerMenu server = serverPlayer.containerMenu, client = clientPlayer.containerMenu;
        // Menu slots are compared by index, which assumes both menus have the same layout. The
        // step is skipped when either side has no open menu.
        if (server == null || client == null) return;
        for (int i = 0; i < server.slots.size(); i++) {
            ItemStack stack = server.getSlot(i).getItem();
            if (!ItemStack.matches(stack, client.getSlot(i).getItem())) client.getSlot(i).set(stack.copy());
        }
    }

    /** The screen and what it draws, chat, now playing, the sounds playing and each entity's effects. */
    public String show() {
        // The screen is rendered into a new GuiGraphics, and every draw it records is listed under
        // the screen line. After that come chat, now playing, the sounds playing, and each living
        // entity in the server level.
        Minecraft mc = Minecraft.getInstance();
        StringBuilder out = new StringBuilder();
        if (mc.screen == null) out.append("screen: none\n");
        else {
            GuiGraphics graphics = new GuiGraphics();
            mc.screen.render(graphics, 0, 0, 0);
            out.append("screen: ").append(mc.screen.getClass().getSimpleName()).append(" \"").append(mc.screen.getTitle().getString()).append("\"\n");
            graphics.drawn().forEach(d -> out.append("  ").append(d).append('\n'));
        }
        mc.gui.chat().forEach(c -> out.append("chat: ").append(c.getString()).append('\n'));
        if (mc.gui.nowPlaying() != null) out.append("now playing: ").append(mc.gui.nowPlaying().getString()).append('\n');
        mc.getSoundManager().playing().forEach(s -> out.append("sound: ").append(s.getLocation()).append(s instanceof net.minecraft.client.resources.sounds.EntityBoundSoundInstance ? " (bound to player)" : "").append('\n'));
        for (Entity entity : serverLevel.entities()) {
            if (entity instanceof LivingEntity living) {
                out.append("entity: ").append(entity).append(" effects ").append(living.getActiveEffects()).append('\n');
            }
        }
        return out.toString();
    }

    public static void main(String[] args) throws Exception {
        Configurator.setRootLevel(Level.WARN); // the game's log shows warnings, such as a refused sound
        Map<String, String> loaded = new HashMap<>();
        // Each argument is an id and a version joined by '='. For example, etched=1.0 marks Etched
        // as loaded with version 1.0. An argument without '=' throws.
        for (String arg : args) loaded.put(arg.split("=")[0], arg.split("=")[1]);
        Path folder = Files.createTempDirectory("ars_musique-data");
        ExampleHost host = new ExampleHost(folder, loaded);
        System.out.println("Ars Musique loaded; data generation wrote to " + folder);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Reading stops at the end of input or on a line that is just "quit". Each other non-blank
        // line is echoed with "> " and then run.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            String shown = host.run(line);
            if (!shown.isEmpty()) System.out.print(shown);
        }
    }
}
