package util.random;

import java.util.Random;

/**
 * A per-thread value; kind 5 gives each thread its own Random.
 */
public final class PerThreadRandom extends ThreadLocal<Object> {
    public final int kind;

    public PerThreadRandom(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        return new Random();
    }
}
