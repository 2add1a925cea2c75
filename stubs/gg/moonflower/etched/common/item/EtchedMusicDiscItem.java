// Plain stand-in for Etched's EtchedMusicDiscItem.
package gg.moonflower.etched.common.item;
import gg.moonflower.etched.api.record.*;
import java.util.List;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.world.item.*;
public class EtchedMusicDiscItem extends Item implements PlayableRecord {
    public static final DataComponentType<String> TITLE = DataComponentType.of("etched:music", ByteBufCodecs.STRING_UTF8);
    public EtchedMusicDiscItem(Properties properties) { super(properties); }
    public List<TrackData> getTracks(ItemStack stack) { String title = stack.get(TITLE); return title == null ? List.of() : List.of(new TrackData(title)); }
}
