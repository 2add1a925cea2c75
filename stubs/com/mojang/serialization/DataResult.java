// Plain stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public final class DataResult<R> {
    private final R value;
    private final Supplier<String> error;
    private DataResult(R value, Supplier<String> error) { this.value = value; this.error = error; }
    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    /**
     * An error holds only its message here, with no partial result, while a DataFixerUpper error
     * can carry a partial value that map still transforms.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
    public R getOrThrow() { if (error != null) throw new IllegalStateException(error.get()); return value; }
    public Optional<R> result() { return error == null ? Optional.ofNullable(value) : Optional.empty(); }
    public boolean isError() { return error != null; }
    public <U> DataResult<U> map(Function<R, U> f) { return error == null ? success(f.apply(value)) : error(error); }
    public <U> DataResult<U> flatMap(Function<R, DataResult<U>> f) { return error == null ? f.apply(value) : error(error); }
}
