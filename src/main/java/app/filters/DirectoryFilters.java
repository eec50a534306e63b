package app.filters;

import java.util.Random;

/**
 * A per-thread value; kind 5 gives each thread its own Random.
 */
public final class DirectoryFilters extends ThreadLocal<Object> {
    public final int kind;

    public DirectoryFilters(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        return new Random();
    }
}
