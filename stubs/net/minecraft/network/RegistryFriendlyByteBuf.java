// Plain stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import net.minecraft.core.RegistryAccess;
public class RegistryFriendlyByteBuf {
    private final RegistryAccess access;
    private byte[] b = new byte[64];
    private int w, r;
    public RegistryFriendlyByteBuf(RegistryAccess a) { access = a; }
    public RegistryAccess registryAccess() { return access; }
    public int readableBytes() { return w - r; }
    private void put(int v) { if (w == b.length) b = Arrays.copyOf(b, w * 2); b[w++] = (byte) v; }
    private int get() { if (r >= w) throw new IndexOutOfBoundsException("read past end " + w); return b[r++] & 255; }
    public RegistryFriendlyByteBuf writeInt(int v) { for (int s = 24; s >= 0; s -= 8) put(v >>> s); return this; }
    public int readInt() { int v = 0; for (int i = 0; i < 4; i++) v = v << 8 | get(); return v; }
    public RegistryFriendlyByteBuf writeVarInt(int v) { for (; (v & ~127) != 0; v >>>= 7) put(v & 127 | 128); put(v); return this; }
    /**
     * Stops after five bytes without error; Minecraft throws when a VarInt runs longer.
     */
    public int readVarInt() { int v = 0, s = 0, c; do { c = get(); v |= (c & 127) << s; s += 7; } while (c > 127 && s < 35); return v; }
    /**
     * No 32767-character limit is enforced here, unlike Minecraft's writeUtf and readUtf.
     */
    public RegistryFriendlyByteBuf writeUtf(String s) { byte[] d = s.getBytes(StandardCharsets.UTF_8); writeVarInt(d.length); for (byte x : d) put(x); return this; }
    public String readUtf() {
        int n = readVarInt();
        if (n < 0 || n > w - r) throw new IndexOutOfBoundsException("bad string length " + n);
        return new String(b, (r += n) - n, n, StandardCharsets.UTF_8);
    }
}
