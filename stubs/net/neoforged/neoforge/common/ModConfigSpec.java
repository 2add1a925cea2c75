// Plain stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;
import java.util.function.Supplier;
public class ModConfigSpec {
    public static class Builder {
        public Builder comment(String... c) { return this; }
        /**
         * Path, min and max are ignored; no value is range-checked.
         */
        public IntValue defineInRange(String path, int def, int min, int max) { return new IntValue(def); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
    public static class IntValue implements Supplier<Integer> {
        private int value;
        IntValue(int v) { value = v; }
        public Integer get() { return value; }
        public int getAsInt() { return value; }
        public void set(int v) { value = v; }
    }
}
