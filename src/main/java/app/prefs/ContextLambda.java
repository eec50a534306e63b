/*
 * A one-argument function that rejects a null Context and returns an empty list, whatever the
 * Context; this matches the migrationsProvider shape PreferencesDataStoreDelegate expects.
 */
package app.prefs;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextLambda extends Lambda implements Function1 {
    public static final ContextLambda INSTANCE = new ContextLambda(1);

    public ContextLambda(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object context) {
        Intrinsics.checkNotNullParameter((Context)context, "it");
        return CollectionsKt.emptyList();
    }
}
