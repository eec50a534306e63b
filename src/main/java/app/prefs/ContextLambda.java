package app.prefs;

import android.content.Context;

import app.collections.BaseTask;

import functions.DirectoryCallback;

import lists.EmptyCollection;

import runtime.Intrinsics;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class ContextLambda extends BaseTask implements DirectoryCallback {
    public static final ContextLambda INSTANCE = new ContextLambda(1);

    public ContextLambda(final int n) {
        super(n);
    }

    /**
     * Returns an empty collection for any non-null context.
     */
    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((Context)o, "it");
        return EmptyCollection.INSTANCE;
    }
}
