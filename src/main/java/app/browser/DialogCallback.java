package app.browser;

import android.app.Activity;

import app.extensions.ActivityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Receives a dialog's result; kind 1 stores the colour picked in the drawer's color picker. */
public final class DialogCallback implements Function1 {
    public final int kind;
    public final Object target;

    public DialogCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {
        ActivityUtils.getConfig((Activity) this.target).setChosenColor((Integer) result);
        return Unit.INSTANCE;
    }
}
