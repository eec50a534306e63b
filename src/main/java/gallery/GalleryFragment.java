package gallery;

import android.content.Intent;

/**
 * Handles an intent handed on with a request value.
 */
public interface GalleryFragment {
    void handleIntent(Intent intent, int value);
}
