// Plain stand-in for FML's ModConfig.
package net.neoforged.fml.config;
public final class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER, STARTUP }
}
