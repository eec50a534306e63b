package com.landetia.galleryapp.action;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import activities.BaseActivity;

import app.binding.ScreenBinder;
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

/**
 * Widget configuration (screen 17): the folder picker row chooses the folder the widget shows, the
 * preview shows its thumbnail (TaskRunnable kind 20) and name, and Save stores the folder for the
 * widget id the launcher passed (TaskRunnable kind 19).
 */
public final class WidgetAction extends BaseActivity {
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(17, this));
    private int widgetId;
    private String folderPath = "";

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
        binding.folderPickerShowFolderNameHolder.setOnClickListener(view -> {
            binding.folderPickerShowFolderName.toggle();
            binding.configFolderName.setVisibility(binding.folderPickerShowFolderName.isChecked() ? View.VISIBLE : View.GONE);
        });
        binding.configSave.setOnClickListener(view -> saveConfig());
    }

    private void updateFolder(String path) {
        this.folderPath = path;
        WidgetConfigBinding binding = getBinding();
        binding.folderPickerValue.setText(path);
        binding.configFolderName.setText(new File(path).getName());
        FeatureFlags.runWhenReady(new TaskRunnable(this, 20, path));
    }

    private void saveConfig() {
        if (this.folderPath.isEmpty()) {
            ActivityUtils.showToast(R.string.select_folder, 0, this);
            return;
        }
        FeatureFlags.runWhenReady(new TaskRunnable(this, 19, new WidgetEntry(null, this.widgetId, this.folderPath)));
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.widgetId));
        finish();
    }
}
