// Plain stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;
public class InputConstants {
    /**
     * Holds only the key code, unlike Minecraft's Key, which also carries its type.
     */
    public record Key(int getValue) {}
}
