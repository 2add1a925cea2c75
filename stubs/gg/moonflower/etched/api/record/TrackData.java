// Plain stand-in for Etched's TrackData.
package gg.moonflower.etched.api.record;
import net.minecraft.network.chat.Component;
public record TrackData(String title) {
    public Component getDisplayName() { return Component.literal(title); }
}
