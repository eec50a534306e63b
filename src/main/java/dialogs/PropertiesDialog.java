package dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;

import com.landetia.galleryapp.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.core.DeferredTask;
import app.extensions.ActivityUtils;
import app.gallery.support.AppUtils;
import app.misc.NavigationUtils;
import app.picker.ActionClickListener;
import app.tasks.TaskRunner;
import bindings.PropertiesBinding;
import common.FormatUtils;
import core.FeatureFlags;
import kotlin.Unit;
import theme.ThemeRefresher;

/**
 * The properties of one file (name, path, size, resolution, last-modified date, the EXIF location
 * through TaskRunner kind 26, the MD5 through kind 27) or of several (their total size and file count,
 * filled in by DeferredTask kind 6). Sums run in the background. A tap on a value copies it
 * (ActionClickListener 2); "Remove EXIF" asks first (ActionClickListener 3 / 4).
 */
public class PropertiesDialog extends BasePropertiesDialog {

    public PropertiesDialog(Activity activity, String path) {
        super(activity);
        binding = new PropertiesBinding(activity.getLayoutInflater().inflate(R.layout.dialog_properties, null).findViewById(R.id.properties_holder));
        File file = new File(path);
        addProperty(R.string.file_name, 0, file.getName());
        addProperty(R.string.folder_path, 0, file.getParent());
        addProperty(R.string.size, 0, FormatUtils.formatSize(file.length()));
        Point resolution = ActivityUtils.getResolution(activity, path);
        if (resolution != null) {
            addProperty(R.string.resolution, 0, ThemeRefresher.formatResolution(resolution));
        }
        addProperty(R.string.last_modified, 0, FormatUtils.formatDateTime(file.lastModified(), activity, null, null));
        float[] latLong = new float[2];
        try {
            if (new ExifInterface(path).getLatLong(latLong)) {
                new TaskRunner(this, 26, latLong).run();
            }
        } catch (IOException e) {
            // no EXIF, no location row
        }
        addProperty(R.string.md5, R.id.properties_md5, "…");
        FeatureFlags.runInBackground(() -> {
            String md5;
            try {
                md5 = AppUtils.computeFileMd5(path);
            } catch (Exception e) {
                md5 = null;
            }
            activity.runOnUiThread(new TaskRunner(md5, 27, this));
            return Unit.INSTANCE;
        });
        show(NavigationUtils.supportsExif(path) ? new ActionClickListener(this, 3, path) : null);
    }

    public PropertiesDialog(Activity activity, List<String> paths) {
        super(activity);
        binding = new PropertiesBinding(activity.getLayoutInflater().inflate(R.layout.dialog_properties, null).findViewById(R.id.properties_holder));
        addProperty(R.string.size, R.id.properties_size, "…");
        addProperty(R.string.files_count, R.id.properties_file_count, "…");
        FeatureFlags.runInBackground(() -> {
            long[] totals = new long[2];
            for (String path : paths) {
                addUp(new File(path), totals);
            }
            activity.runOnUiThread(new DeferredTask(this, (int) totals[1], FormatUtils.formatSize(totals[0]), 6));
            return Unit.INSTANCE;
        });
        show(paths.stream().anyMatch(NavigationUtils::supportsExif) ? new ActionClickListener(this, 4, paths) : null);
    }

    /** A row: the label, and the value a tap copies as it is shown; id 0 leaves the row without an id. */
    public void addProperty(int labelRes, int id, String value) {
        LinearLayout holder = (LinearLayout) binding.propertiesHolder;
        View row = activity.getLayoutInflater().inflate(R.layout.item_property, holder, false);
        if (id != 0) {
            row.setId(id);
        }
        ((TextView) row.findViewById(R.id.property_label)).setText(labelRes);
        TextView valueView = row.findViewById(R.id.property_value);
        valueView.setText(value);
        // The text at the tap: sums filled in later (MD5, size, count) replace the placeholder.
        valueView.setOnClickListener(view -> new ActionClickListener(this, 2, valueView.getText().toString()).onClick(view));
        holder.addView(row);
    }

    private void show(ActionClickListener removeExif) {
        AlertDialog.Builder builder = ThemeRefresher.newDialogBuilder(activity).setPositiveButton(R.string.ok, null);
        if (removeExif != null) {
            builder.setNeutralButton(R.string.remove_exif, null);
        }
        ThemeRefresher.showDialog(activity, (View) binding.propertiesHolder.getParent(), builder, R.string.properties, null, true, dialog -> {
            if (removeExif != null) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(removeExif);
            }
            return Unit.INSTANCE;
        }, 0);
    }

    /** Folders count their files, at any depth. */
    private static void addUp(File file, long[] totals) {
        File[] children = file.listFiles();
        if (children == null) {
            totals[0] += file.length();
            totals[1]++;
            return;
        }
        for (File child : children) {
            addUp(child, totals);
        }
    }
}
