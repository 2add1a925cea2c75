// Plain stand-in for NeoForge's InputEvent.
package net.neoforged.neoforge.client.event;
import net.neoforged.bus.api.Event;
public abstract class InputEvent extends Event {
    public static class Key extends InputEvent {
        private final int key, action;
        /**
         * Scan code and modifiers are dropped; NeoForge exposes them.
         */
        public Key(int key, int scanCode, int action, int modifiers) { this.key = key; this.action = action; }
        public int getKey() { return key; }
        public int getAction() { return action; }
    }
}
