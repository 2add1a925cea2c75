// Plain stand-in for Minecraft's Gui.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.Component;
public class Gui {
    private final List<Component> chat = new ArrayList<>();
    private Component nowPlaying;
    /**
     * Only stores the component, while Minecraft shows it as a timed overlay.
     */
    public void setNowPlaying(Component song) { nowPlaying = song; }
    public Component nowPlaying() { return nowPlaying; }
    public List<Component> chat() { return chat; }
}
