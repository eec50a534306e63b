package com.landetia.galleryapp.action;

import android.os.Bundle;

import activities.BaseActivity;
import activities.FolderListener;

import base.ActivityBinder;
import app.binding.ScreenBinder;

import checks.Checks;

import com.bumptech.glide.c_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.landetia.commons.views.MyRecyclerView;
import com.landetia.galleryapp.R;

import core.FeatureFlags;

import app.ui.bindings.ManageFoldersBinding;

import helpers.Refreshable;

import lazy.LazyMode;
import lazy.LazyValue;

import listeners.ItemSelectedListener;

import app.prefs.TaskRunnable;

/**
 * Lists hidden folders. refresh() reloads the list through the same path as onCreate.
 */
public final class NodekhataFolderAction extends BaseActivity implements Refreshable {
    public final LazyValue binding = c_2.q(LazyMode.NONE, new ScreenBinder(10, this));

    public final ManageFoldersBinding getBinding() {
        return (ManageFoldersBinding) this.binding.getValue();
    }

    /**
     * The load is queued through FeatureFlags.runWhenReady, so the list may fill in after onCreate
     * returns.
     */
    public final void loadFolders() {
        FolderListener FolderListener = new FolderListener(this, 1);
        FeatureFlags.runWhenReady(new TaskRunnable(FolderListener, this, 23));
    }

    @Override
    public final void refresh() {
        loadFolders();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base setup already sees the material style.
        this.isMaterialActivity = true;
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootLayout);
        // Loading is queued before the toolbar and list are configured. The binding is created by
        // the first getBinding() call, so the views exist already.
        loadFolders();
        getBinding().toolbar.setOnMenuItemClickListener(new ItemSelectedListener(7, this));
        MaterialToolbar materialToolbar = getBinding().toolbar;
        materialToolbar.setTitle(getString(R.string.hidden_folders));
        setupCoordinator(getBinding().coordinatorLayout, getBinding().folderList, true, false);
        MyRecyclerView myRecyclerView2 = getBinding().folderList;
        MaterialToolbar materialToolbar2 = getBinding().toolbar;
        Checks.checkNotNullExpressionValue(materialToolbar2, "manageFoldersToolbar");
        setupFolderList(myRecyclerView2, materialToolbar2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MaterialToolbar materialToolbar = getBinding().toolbar;
        Checks.checkNotNullExpressionValue(materialToolbar, "manageFoldersToolbar");
        ActivityBinder.setupToolbar(this, materialToolbar);
    }
}
