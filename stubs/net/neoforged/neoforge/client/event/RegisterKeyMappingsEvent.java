// Plain stand-in for NeoForge's RegisterKeyMappingsEvent.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
    public static final List<KeyMapping> registered = new ArrayList<>();
    public void register(KeyMapping k) { if (!registered.contains(k)) registered.add(k); }
}
