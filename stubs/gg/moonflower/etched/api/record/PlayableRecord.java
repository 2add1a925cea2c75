// Plain stand-in for Etched's PlayableRecord.
package gg.moonflower.etched.api.record;
import java.util.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
public interface PlayableRecord {
    List<TrackData> getTracks(ItemStack stack);
    static boolean isPlayableRecord(ItemStack stack) { return !tracks(stack).isEmpty(); }
    static Optional<TrackData> getAlbum(ItemStack stack) { return tracks(stack).stream().findFirst(); }
    static Optional<? extends SoundInstance> createEntitySound(ItemStack stack, Entity entity, int track) {
        List<TrackData> tracks = tracks(stack);
        if (track < 0 || track >= tracks.size()) return Optional.empty();
        String path = "record/" + tracks.get(track).title().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9/._-]", "_");
        return Optional.of(new EntityBoundSoundInstance(SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("etched", path)), SoundSource.RECORDS, 1, 1, entity, 0L));
    }
    private static List<TrackData> tracks(ItemStack stack) { return stack.getItem() instanceof PlayableRecord r ? r.getTracks(stack) : List.of(); }
}
