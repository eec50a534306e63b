package gallery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The media grid's dialog results: kind 0 a new view type (the grid is laid out again), any other
 * kind (4 group, 5 sort) a new order, so the media are loaded again.
 */
public final class MediaDialogCallback extends Lambda implements Function1 {
    public final MediaFragment fragment;
    public final int kind;

    public MediaDialogCallback(MediaFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        new FragmentStepLambda(this.fragment, this.kind == 0 ? 0 : 4).invoke();
        return Unit.INSTANCE;
    }
}
