/*
 * Pairs an owner with a list in an immutable holder that only create can build, because the
 * constructor is private.
 */
package app.updates;

import java.util.ArrayList;

/** A new list and whose it is. */
public final class ListUpdate {
    public final Object owner;
    public final ArrayList<?> items;

    private ListUpdate(Object owner, ArrayList<?> items) {
        this.owner = owner;
        this.items = items;
    }

    public static ListUpdate create(Object owner, ArrayList<?> items) {
        return new ListUpdate(owner, items);
    }
}
