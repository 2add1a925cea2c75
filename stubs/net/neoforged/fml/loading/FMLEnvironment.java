// Plain stand-in for FML's FMLEnvironment.
package net.neoforged.fml.loading;
import net.neoforged.api.distmarker.Dist;
public class FMLEnvironment {
    /**
     * This is fixed to CLIENT, while FML sets it from the running side.
     */
    public static Dist dist = Dist.CLIENT;
}
