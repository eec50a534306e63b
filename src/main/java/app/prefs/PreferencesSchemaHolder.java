package app.prefs;

import androidx.datastore.preferences.protobuf.e2_2;
import androidx.datastore.preferences.protobuf.o0_2;

public abstract class PreferencesSchemaHolder {
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final o0_2 PREFERENCES_SCHEMA = new o0_2(e2_2.STRING, e2_2.MESSAGE, SchemaDefaults.getDefaultInstance());
}
