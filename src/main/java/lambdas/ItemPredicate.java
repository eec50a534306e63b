package lambdas;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** True for an element of the given list (removeAll's predicate). */
public final class ItemPredicate extends Lambda implements Function1 {
    public final ArrayList items;

    public ItemPredicate(ArrayList items, int kind) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object invoke(Object item) {
        return this.items.contains(item);
    }
}
