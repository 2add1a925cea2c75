// Plain stand-in for FML's OnlyIn.
package net.neoforged.api.distmarker;
public @interface OnlyIn {
    Dist value();
}
