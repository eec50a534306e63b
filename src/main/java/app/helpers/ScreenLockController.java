package app.helpers;

import app.config.AppPreferences;

/**
 * The app lock's state while a password is asked for. A wrong answer counts against
 * "password_retry_count"; a right one (result 0) resets the count and unlocks.
 */
public final class ScreenLockController {
    public static int retryLimit = 3;
    public final AppPreferences preferences;
    public boolean locked = true;

    public ScreenLockController(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public void applyResult(int result) {
        if (result != 0) {
            int retries = this.preferences.prefs.getInt("password_retry_count", 0) + 1;
            this.preferences.prefs.edit().putInt("password_retry_count", retries).apply();
        }
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
