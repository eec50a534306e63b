/*
 * Holds the widget configuration screen's views in final fields assigned once by the constructor,
 * which checks none of its twelve arguments; getRoot returns the CoordinatorLayout root. The
 * fields form pairs and groups: a folder picker row with its value text, a show-folder-name
 * checkbox with its holder row, configBgColor and configTextColor beside a background seekbar,
 * configImage inside configImageHolder, and a save Button.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.landetia.commons.views.MyAppCompatCheckbox;
import com.landetia.commons.views.MySeekBar;
import com.landetia.commons.views.MySquareImageView;
import com.landetia.commons.views.MyTextView;

/**
 * Binding of activity_widget_config.
 */
public final class WidgetConfigBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final ImageView configBgColor;
    public final MySeekBar configBgSeekbar;
    public final MyTextView configFolderName;
    public final MySquareImageView configImage;
    public final RelativeLayout configImageHolder;
    /**
     * This is the one plain Button among these fields; the other controls are of the imported
     * commons view types.
     */
    public final Button configSave;
    public final ImageView configTextColor;
    public final RelativeLayout folderPickerHolder;
    /**
     * The checkbox and folderPickerShowFolderNameHolder are separate fields. A click listener set
     * on the holder row does not toggle the checkbox unless that listener does so itself.
     */
    public final MyAppCompatCheckbox folderPickerShowFolderName;
    public final RelativeLayout folderPickerShowFolderNameHolder;
    public final MyTextView folderPickerValue;

    public WidgetConfigBinding(
            CoordinatorLayout rootLayout,
            ImageView configBgColor,
            MySeekBar configBgSeekbar,
            MyTextView configFolderName,
            MySquareImageView configImage,
            RelativeLayout configImageHolder,
            Button configSave,
            ImageView configTextColor,
            RelativeLayout folderPickerHolder,
            MyAppCompatCheckbox folderPickerShowFolderName,
            RelativeLayout folderPickerShowFolderNameHolder,
            MyTextView folderPickerValue) {
        this.rootLayout = rootLayout;
        this.configBgColor = configBgColor;
        this.configBgSeekbar = configBgSeekbar;
        this.configFolderName = configFolderName;
        this.configImage = configImage;
        this.configImageHolder = configImageHolder;
        this.configSave = configSave;
        this.configTextColor = configTextColor;
        this.folderPickerHolder = folderPickerHolder;
        this.folderPickerShowFolderName = folderPickerShowFolderName;
        this.folderPickerShowFolderNameHolder = folderPickerShowFolderNameHolder;
        this.folderPickerValue = folderPickerValue;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
