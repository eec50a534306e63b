package callbacks;

import android.app.Activity;
import android.content.Intent;

import com.landetia.galleryapp.action.HomeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Background work a splash screen waits for; kind 15 then opens Home and closes the splash. */
public final class DelayedStart implements Function0 {
    public final int kind;
    public final Activity activity;

    public DelayedStart(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Favorites are kept in the one preference set that ResumeTask counts, so there is no
        // older store to move them from.
        this.activity.runOnUiThread(() -> {
            this.activity.startActivity(new Intent(this.activity, HomeAction.class));
            this.activity.finish();
        });
        return Unit.INSTANCE;
    }
}
