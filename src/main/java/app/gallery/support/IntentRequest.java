/*
 * Holds one activity and one intent. On launch it starts the intent for a result with request code
 * 2, and a null intent makes launch do nothing.
 */
package app.gallery.support;

import android.app.Activity;
import android.content.Intent;

public final class IntentRequest extends LaunchAction {

    public final int requestCode;

    public final Intent intent;

    public final Activity activity;

    public IntentRequest(Activity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = 2;
    }

    @Override
    public final void launch() {
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
