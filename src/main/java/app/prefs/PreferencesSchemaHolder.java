/*
 * Keeps one shared, default map-entry descriptor whose keys are strings and whose values are
 * preference Value protobuf messages.
 */
package app.prefs;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class PreferencesSchemaHolder {
    public static final MapEntryLite PREFERENCES_SCHEMA = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, PreferencesProto.Value.getDefaultInstance());
}
