package dev.f1337.ars_musique.util.function;

/**
 * A four-argument action with no result.
 */
@FunctionalInterface
public interface Procedure4<A, B, C, D> {
    /**
     * The single abstract method lets any four-parameter lambda or method reference serve as a
     * Procedure4.
     */
    void invoke(A a, B b, C c, D d);
}
