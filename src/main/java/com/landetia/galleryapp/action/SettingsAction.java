package com.landetia.galleryapp.action;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.landetia.commons.views.MyAppCompatCheckbox;

import activities.BaseActivity;
import app.binding.ScreenBinder;
import app.extensions.ActivityUtils;
import app.ui.bindings.PropertiesBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import theme.ThemeRefresher;

/**
 * The settings screen, started by the drawer. Its check-box rows show and change the preferences
 * that the rest of the app reads.
 */
public final class SettingsAction extends BaseActivity {
    public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(14, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBackgroundColor(ThemeRefresher.getBackgroundColor(this));
        setContentView(((PropertiesBinding) bindingLazy.getValue()).rootLayout);
    }

    @Override
    public final void onResume() {
        super.onResume();
        PropertiesBinding binding = (PropertiesBinding) bindingLazy.getValue();
        BaseActivity.setupToolbar(this, binding.toolbar);
        bindCheckbox(binding.option1Row, binding.option1Checkbox, "allow_down_gesture", true);
        bindCheckbox(binding.option21Row, binding.option21Checkbox, "keep_last_modified", true);
        bindCheckbox(binding.option29Row, binding.option29Checkbox, "show_hidden_media", false);
        bindCheckbox(binding.option32Row, binding.option32Checkbox, "show_recycle_bin_at_folders", true);
        bindCheckbox(binding.option35Row, binding.option35Checkbox, "use_english", false);
        // The excluded and hidden folders rows open their screens.
        binding.row13.setOnClickListener(view -> startActivity(new Intent(this, BaharFoldersAction.class)));
        binding.row15.setOnClickListener(view -> startActivity(new Intent(this, NodekhataFolderAction.class)));
    }

    /** The box shows the preference; a tap on the row or the box writes it back. */
    private void bindCheckbox(RelativeLayout row, MyAppCompatCheckbox checkbox, String key, boolean defaultValue) {
        SharedPreferences prefs = ActivityUtils.getConfig(this).prefs;
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(prefs.getBoolean(key, defaultValue));
        checkbox.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean(key, checked).apply());
        row.setOnClickListener(view -> checkbox.toggle());
    }
}
