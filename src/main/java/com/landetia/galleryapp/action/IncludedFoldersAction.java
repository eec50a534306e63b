package com.landetia.galleryapp.action;

import android.os.Bundle;

import com.landetia.galleryapp.R;

import java.util.ArrayList;

import activities.BaseActivity;
import activities.NoOpItemClick;
import adapters.ManageFoldersAdapter;
import app.binding.ScreenBinder;
import app.config.AppPreferences;
import app.extensions.ActivityUtils;
import app.misc.NavigationUtils;
import app.ui.bindings.ManageFoldersBinding;
import helpers.RefreshListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import theme.ThemeRefresher;

/**
 * Lists the included folders, which the folders page lists even when they are hidden or excluded, on the excluded
 * folders screen's layout and adapter: "add folder" picks one through the file picker, a row's menu removes it.
 */
public final class IncludedFoldersAction extends BaseActivity implements RefreshListener {
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(7, this));

    public final ManageFoldersBinding getBinding() {
        return (ManageFoldersBinding) this.binding.getValue();
    }

    @Override
    public final void refreshItems() {
        ArrayList<String> folders = new ArrayList<>(ActivityUtils.getConfig(this).getIncludedPaths());
        ThemeRefresher.setVisibleIf(getBinding().placeholderText, folders.isEmpty());
        getBinding().folderList.setAdapter(new ManageFoldersAdapter(this, folders, true, this, getBinding().folderList, NoOpItemClick.INSTANCE));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        useMaterialLayout = true;
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootLayout);
        refreshItems();
        getBinding().toolbar.setTitle(getString(R.string.included_folders));
        // The picker opens where it last picked; the picked folder is included.
        getBinding().toolbar.setOnMenuItemClickListener(item -> {
            AppPreferences config = ActivityUtils.getConfig(this);
            NavigationUtils.launchFilePicker(this, config.getLastPickerPath(), path -> {
                config.setLastPickerPath((String) path);
                config.addIncludedFolder((String) path);
                refreshItems();
                return Unit.INSTANCE;
            });
            return true;
        });
        updateMaterialViews(getBinding().coordinatorLayout, getBinding().folderList, true, false);
        setupScrollListener(getBinding().folderList, getBinding().toolbar);
    }

    @Override
    public final void onResume() {
        super.onResume();
        setupToolbar(this, getBinding().toolbar);
    }
}
