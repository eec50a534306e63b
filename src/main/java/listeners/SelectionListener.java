/*
 * Called with the chosen animation id, it writes that animation's label into the slideshow
 * dialog's animation field. It returns Unit, as a Kotlin Function1 must.
 */
package listeners;

import android.app.Activity;
import android.widget.TextView;

import com.landetia.galleryapp.R;

import app.dialogs.SlideshowDialog;
import databinding.SlideshowBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 13: the slideshow animation picked in the radio list is shown by its label. */
public final class SelectionListener implements Function1 {
    public final Object owner;
    public final int kind;
    public final Object extra;

    public SelectionListener(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object id) {
        Activity activity = ((SlideshowDialog) owner).activity;
        int value = (Integer) id;
        // Id 1 maps to slide, 2 to fade, and any other id, such as 0, to no animation.
        int label = value == 1 ? R.string.slide : value == 2 ? R.string.fade : R.string.no_animation;
        ((TextView) ((SlideshowBinding) extra).animationValue).setText(activity.getString(label));
        return Unit.INSTANCE;
    }
}
