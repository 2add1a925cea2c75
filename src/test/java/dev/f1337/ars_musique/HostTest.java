package dev.f1337.ars_musique;

import dev.f1337.ars_musique.example.ExampleHost;

import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Boots the mod once per test class through the example host, as the README's start does.
 */
public abstract class HostTest {
    /**
     * One host is shared by every test in a class; tests call newWorld to start clean.
     */
    protected static ExampleHost host;

    protected static void boot(String... mods) throws Exception {
        Map<String, String> loaded = new HashMap<>();
        // Arguments are "modid=version" pairs. One without "=" throws
        // ArrayIndexOutOfBoundsException.
        for (String mod : mods) loaded.put(mod.split("=")[0], mod.split("=")[1]);
        host = new ExampleHost(Files.createTempDirectory("ars_musique-test"), loaded);
    }

    /** Runs the commands and gives what the last one showed. */
    protected static String run(String... lines) {
        String shown = "";
        // Only the last command's output is kept; with no commands the result is "".
        for (String line : lines) shown = host.run(line);
        return shown;
    }

    /** A fresh world whose player wears a bandeau holding the given items, put in through the B key's menu. */
    protected static void wear(String... items) {
        host.newWorld();
        // Crouching use wears the bandeau, and B opens the worn one's menu. Closing it in
        // run("close") sends the contents to the client.
        run("give ars_musique:bards_bandeau", "crouch on", "use", "crouch off", "key b");
        for (String item : items) run("put " + item);
        run("close");
    }
}
