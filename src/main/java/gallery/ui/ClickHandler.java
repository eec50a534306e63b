package gallery.ui;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The click has no effect.
    }
}
