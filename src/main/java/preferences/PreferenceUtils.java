package preferences;

import android.content.SharedPreferences;

/** Small helpers shared by the settings and the zoom animation. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** (a - b) * t + c: with a the end, b and c the start, the value a fraction t of the way. */
    public static float lerp(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
