// Plain stand-in for NeoForge's ModLoadedCondition.
package net.neoforged.neoforge.common.conditions;
public record ModLoadedCondition(String modid) implements ICondition {}
