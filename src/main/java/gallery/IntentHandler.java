package gallery;

import android.content.Intent;

/**
 * Handles an intent handed on with a request value.
 */
public interface IntentHandler {
    void handleIntent(Intent intent, int value);
}
