package app.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. Callers read the file as prefs or as
 * sharedPrefs: both are the same object.
 */
public class AppPreferences {
    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPrefs;

    public AppPreferences(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        this.sharedPrefs = prefs;
    }
}
