// Plain stand-in for FML's FMLCommonSetupEvent.
package net.neoforged.fml.event.lifecycle;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
public class FMLCommonSetupEvent extends Event implements IModBusEvent {
    private final List<Runnable> work = new ArrayList<>();
    public CompletableFuture<Void> enqueueWork(Runnable task) {
        CompletableFuture<Void> f = new CompletableFuture<>();
        work.add(() -> {
            try { task.run(); f.complete(null); } catch (Throwable t) { f.completeExceptionally(t); }
        });
        return f;
    }
    /**
     * Queued tasks run only when this is called; FML runs them itself after the event.
     */
    public void runQueuedWork() { List<Runnable> w = List.copyOf(work); work.clear(); w.forEach(Runnable::run); }
}
