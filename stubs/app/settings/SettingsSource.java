// Stand-in for Crashlytics' settings JSON transform (Crashlytics is not served).
package app.settings;

import app.misc.FactoryHolder;
import org.json.JSONObject;
import settings.SettingsResult;

public interface SettingsSource {
    SettingsResult parseSettings(FactoryHolder timeProvider, JSONObject json);
}
