package logging;

import android.os.Bundle;

/**
 * Takes an analytics event's bundle.
 */
public interface BundleHandler {
    void handleBundle(Bundle bundle);
}
