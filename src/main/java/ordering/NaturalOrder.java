package ordering;

import android.os.Bundle;

import logging.BundleHandler;
import logging.ErrorReporter;

/**
 * Kind 8: the event handler used while no analytics is available; it drops each bundle.
 */
public final class NaturalOrder implements BundleHandler {
    public final int kind;

    public NaturalOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void handleBundle(Bundle bundle) {
        ErrorReporter.DEFAULT.log("No analytics available: event dropped.", null);
    }
}
