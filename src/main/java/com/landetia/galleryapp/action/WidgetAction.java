package com.landetia.galleryapp.action;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import activities.BaseActivity;

import app.binding.ScreenBinder;
import app.dialogs.ColorPickedCallback;
import app.dialogs.ColorPickerDialog;
import app.extensions.ActivityUtils;
import app.misc.NavigationUtils;
import app.prefs.TaskRunnable;
import app.ui.bindings.WidgetConfigBinding;

import com.landetia.galleryapp.R;

import core.FeatureFlags;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import models.WidgetEntry;

import widgets.WidgetProvider;

/**
 * Widget configuration (screen 17): the folder picker row chooses the folder the widget shows, the
 * preview shows its thumbnail (TaskRunnable kind 20) and name, the colour buttons pick the
 * background and name colours and the seek bar the background's alpha, and Save stores the folder
 * and the look for the widget id the launcher passed (TaskRunnable kind 19), then has WidgetProvider
 * draw the widget.
 */
public final class WidgetAction extends BaseActivity {
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(17, this));
    private int widgetId;
    private String folderPath = "";
    private int bgColor;
    private float bgAlpha = 1f;
    private int textColor = Color.WHITE;

    public final WidgetConfigBinding getBinding() {
        return (WidgetConfigBinding) this.binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WidgetConfigBinding binding = getBinding();
        setContentView(binding.getRoot());
        // Leaving without saving tells the launcher not to add the widget.
        setResult(RESULT_CANCELED);
        Bundle extras = getIntent().getExtras();
        this.widgetId = extras == null ? AppWidgetManager.INVALID_APPWIDGET_ID : extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        if (this.widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        binding.folderPickerHolder.setOnClickListener(view -> NavigationUtils.launchFilePicker(this, this.folderPath, path -> {
            updateFolder((String) path);
            return Unit.INSTANCE;
        }));
        // The box fills its row, so a tap on either toggles it, and the preview's name follows it.
        binding.folderPickerShowFolderNameHolder.setOnClickListener(view -> binding.folderPickerShowFolderName.toggle());
        binding.folderPickerShowFolderName.setOnCheckedChangeListener((button, checked) -> binding.configFolderName.setVisibility(checked ? View.VISIBLE : View.GONE));
        binding.configSave.setOnClickListener(view -> saveConfig());
        this.bgColor = ActivityUtils.getConfig(this).getPrimaryColor();
        binding.configBgColor.setOnClickListener(view -> new ColorPickerDialog(this, this.bgColor, this.bgColor, new ColorPickedCallback(2, this)));
        binding.configTextColor.setOnClickListener(view -> new ColorPickerDialog(this, this.textColor, this.textColor, new ColorPickedCallback(3, this)));
        binding.configBgSeekbar.setProgress(Math.round(this.bgAlpha * 100));
        binding.configBgSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                bgAlpha = progress / 100f;
                updateColors();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        updateColors();
    }

    public void setBgColor(int color) {
        this.bgColor = color;
        updateColors();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        updateColors();
    }

    /**
     * The preview takes the background colour at the chosen alpha and the name's colour, and each
     * colour button shows its colour.
     */
    private void updateColors() {
        WidgetConfigBinding binding = getBinding();
        binding.configImageHolder.setBackgroundColor(NavigationUtils.withAlpha(this.bgAlpha, this.bgColor));
        binding.configFolderName.setTextColor(this.textColor);
        binding.configBgColor.setColorFilter(this.bgColor);
        binding.configTextColor.setColorFilter(this.textColor);
    }

    private void updateFolder(String path) {
        this.folderPath = path;
        WidgetConfigBinding binding = getBinding();
        binding.folderPickerValue.setText(path);
        binding.configFolderName.setText(new File(path).getName());
        FeatureFlags.runInBackground(new TaskRunnable(this, 20, path));
    }

    private void saveConfig() {
        if (this.folderPath.isEmpty()) {
            ActivityUtils.showToast(R.string.select_folder, 0, this);
            return;
        }
        TaskRunnable save = new TaskRunnable(this, 19, new WidgetEntry(null, this.widgetId, this.folderPath,
                getBinding().folderPickerShowFolderName.isChecked(), NavigationUtils.withAlpha(this.bgAlpha, this.bgColor), this.textColor));
        int[] widgetIds = {this.widgetId};
        FeatureFlags.runInBackground(() -> {
            save.invoke();
            // The widget is drawn once its row is stored.
            sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, this, WidgetProvider.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds));
            return Unit.INSTANCE;
        });
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.widgetId));
        finish();
    }
}
