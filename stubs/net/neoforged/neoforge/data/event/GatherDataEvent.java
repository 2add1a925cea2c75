// Plain stand-in for NeoForge's GatherDataEvent.
package net.neoforged.neoforge.data.event;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
public class GatherDataEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
    private final DataGenerator gen;
    private final boolean client, server;
    private final ExistingFileHelper efh;
    private final CompletableFuture<HolderLookup.Provider> lookup;
    public GatherDataEvent(DataGenerator gen, boolean client, boolean server, ExistingFileHelper efh, CompletableFuture<HolderLookup.Provider> lookup) { this.gen = gen; this.client = client; this.server = server; this.efh = efh; this.lookup = lookup; }
    public DataGenerator getGenerator() { return gen; }
    public boolean includeClient() { return client; }
    public boolean includeServer() { return server; }
    public ExistingFileHelper getExistingFileHelper() { return efh; }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookup; }
}
