package app.dialogs;

import android.app.Activity;

import app.extensions.ActivityUtils;
import com.landetia.galleryapp.action.EditingAction;
import com.landetia.galleryapp.action.WidgetAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a dialog's result; kind 1 stores the colour picked in the drawer's color picker, kinds 2
 * and 3 hand the picked colour to the widget screen as its background or name colour, kind 4 to the
 * editor as its strokes' colour.
 */
public final class ColorPickedCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ColorPickedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 2:
                ((WidgetAction) this.target).setBgColor((Integer) result);
                break;
            case 3:
                ((WidgetAction) this.target).setTextColor((Integer) result);
                break;
            case 4:
                ((EditingAction) this.target).setDrawColor((Integer) result);
                break;
            default:
                ActivityUtils.getConfig((Activity) this.target).setChosenColor((Integer) result);
        }
        return Unit.INSTANCE;
    }
}
