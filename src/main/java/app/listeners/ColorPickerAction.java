/*
 * When invoked, reads the current and chosen colours from the preferences and opens the color
 * picker with them. The picker's answer goes to a ColorPickedCallback of kind 1 for the same
 * activity.
 */
package app.listeners;

import android.app.Activity;

import app.dialogs.ColorPickedCallback;
import app.config.AppPreferences;
import app.dialogs.ColorPickerDialog;
import app.extensions.ActivityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A job run for the drawer; kind 1 opens the color picker with the chosen colour marked. */
public final class ColorPickerAction implements Function0 {
    public final Activity activity;
    public final int kind;

    public ColorPickerAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Preferences are read at invoke time rather than in the constructor, so a colour changed
        // in between is what the picker shows.
        AppPreferences config = ActivityUtils.getConfig(this.activity);
        new ColorPickerDialog(this.activity, config.getColor(), config.getChosenColor(), new ColorPickedCallback(1, this.activity));
        return Unit.INSTANCE;
    }
}
