package preferences;

import android.content.SharedPreferences;

/** Small SharedPreferences writers. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
