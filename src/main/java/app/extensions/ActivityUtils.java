package app.extensions;

import android.content.Context;

import app.config.AppPreferences;

/** Context helpers shared by the screens. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static AppPreferences getConfig(Context context) {
        return new AppPreferences(context.getApplicationContext());
    }
}
