package app.dialogs;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landetia.galleryapp.R;

import app.callbacks.LambdaAdapter;
import app.extensions.ActivityUtils;
import app.picker.ActionClickListener;
import databinding.SlideshowBinding;
import kotlin.jvm.functions.Function0;
import listeners.SelectionListener;
import theme.ThemeRefresher;

/**
 * Holds the slideshow settings dialog once it is shown, so its buttons can close it: the screen,
 * the dialog's binding (extra), the job to run after saving (callback) and the holder's kind.
 */
public final class SlideshowDialog {
    public AlertDialog dialog;
    public Activity activity;
    public Object extra;
    public Object callback;
    public int kind;

    /**
     * The slideshow settings dialog (activity a BaseActivity), filled from the saved settings: the
     * animation row picks one (ActionClickListener 6), OK saves them all and runs callback (7).
     */
    public SlideshowDialog(Activity activity, Function0 callback) {
        this.activity = activity;
        this.callback = callback;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_slideshow, null, false);
        SlideshowBinding binding = new SlideshowBinding();
        binding.intervalValue = view.findViewById(R.id.interval_value);
        binding.animationValue = view.findViewById(R.id.animation_value);
        binding.includeVideos = view.findViewById(R.id.include_videos);
        binding.includeGifs = view.findViewById(R.id.include_gifs);
        binding.randomOrder = view.findViewById(R.id.random_order);
        binding.moveBackwards = view.findViewById(R.id.move_backwards);
        binding.loopSlideshow = view.findViewById(R.id.loop_slideshow);
        this.extra = binding;
        SharedPreferences prefs = ActivityUtils.getConfig(activity).prefs;
        ((TextView) binding.intervalValue).setText(String.valueOf(prefs.getInt("slideshow_interval", 5)));
        new SelectionListener(this, 13, binding).invoke(prefs.getInt("slideshow_animation", 1));
        ((CompoundButton) binding.includeVideos).setChecked(prefs.getBoolean("slideshow_include_videos", false));
        ((CompoundButton) binding.includeGifs).setChecked(prefs.getBoolean("slideshow_include_gifs", false));
        ((CompoundButton) binding.randomOrder).setChecked(prefs.getBoolean("slideshow_random_order", false));
        ((CompoundButton) binding.moveBackwards).setChecked(prefs.getBoolean("slideshow_move_backwards", false));
        ((CompoundButton) binding.loopSlideshow).setChecked(prefs.getBoolean("loop_slideshow", false));
        view.findViewById(R.id.animation_holder).setOnClickListener(new ActionClickListener(this, 6, binding));
        AlertDialog.Builder builder = ThemeRefresher.newDialogBuilder(activity).setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null);
        ThemeRefresher.showDialog(activity, view, builder, R.string.slideshow, null, false, new LambdaAdapter(22, this), 0);
    }
}
