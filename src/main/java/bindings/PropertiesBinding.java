package bindings;

import android.view.View;

/**
 * Binding of the properties dialog, as far as DeferredTask kind 6 needs it: the holder of its rows.
 */
public final class PropertiesBinding {
    public final View propertiesHolder;

    public PropertiesBinding(View propertiesHolder) {
        this.propertiesHolder = propertiesHolder;
    }
}
