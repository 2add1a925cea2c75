// Plain stand-in for FML's SidedThreadGroups.
package net.neoforged.fml.util.thread;
public final class SidedThreadGroups {
    public static final ThreadGroup SERVER = new ThreadGroup("SERVER"), CLIENT = new ThreadGroup("CLIENT");
}
