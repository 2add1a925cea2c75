// Plain stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public final class RandomSource {
    private final Random random = new Random();
    private RandomSource() {}
    public static RandomSource create() { return new RandomSource(); }
    public long nextLong() { return random.nextLong(); }
    public int nextInt(int bound) { return random.nextInt(bound); }
}
