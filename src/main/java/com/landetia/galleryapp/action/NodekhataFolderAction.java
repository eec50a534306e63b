/*
 * Lists folders on a material-style screen titled with the hidden_folders string. onCreate
 * inflates the binding, starts the folder load, attaches the toolbar menu listener, styles the
 * coordinator layout and list, and links the list's scrolling to the toolbar. loadFolders wraps a
 * FolderListener and this activity in a TaskRunnable. refreshItems, required by RefreshListener,
 * just repeats that call, so every refresh reloads the whole list. onResume reapplies the toolbar
 * setup each time the screen comes back.
 */
package com.landetia.galleryapp.action;

import android.os.Bundle;

import activities.BaseActivity;
import activities.FolderListener;

import app.binding.ScreenBinder;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;
import com.landetia.commons.views.MyRecyclerView;
import com.landetia.galleryapp.R;

import core.FeatureFlags;

import app.ui.bindings.ManageFoldersBinding;

import helpers.RefreshListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import listeners.ItemSelectedListener;

import app.prefs.TaskRunnable;

public final class NodekhataFolderAction extends BaseActivity implements RefreshListener {
    /**
     * Built on the first getBinding call through ScreenBinder, with no locking, so it assumes
     * access from a single thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(10, this));

    public final ManageFoldersBinding getBinding() {
        return (ManageFoldersBinding) this.binding.getValue();
    }

    /**
     * The load is queued through FeatureFlags.runInBackground, so the list may fill in after onCreate
     * returns.
     */
    public final void loadFolders() {
        FolderListener folderListener = new FolderListener(this, 1);
        FeatureFlags.runInBackground(new TaskRunnable(folderListener, this, 23));
    }

    @Override
    public final void refreshItems() {
        loadFolders();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This flag is set before super.onCreate runs, so the base setup already sees it.
        this.useMaterialLayout = true;
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootLayout);
        // The load starts before the toolbar and list are styled, so those steps do not wait on
        // it.
        loadFolders();
        getBinding().toolbar.setOnMenuItemClickListener(new ItemSelectedListener(7, this));
        MaterialToolbar materialToolbar = getBinding().toolbar;
        materialToolbar.setTitle(getString(R.string.hidden_folders));
        updateMaterialViews(getBinding().coordinatorLayout, getBinding().folderList, true, false);
        MyRecyclerView myRecyclerView2 = getBinding().folderList;
        MaterialToolbar materialToolbar2 = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar2, "toolbar");
        setupScrollListener(myRecyclerView2, materialToolbar2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MaterialToolbar materialToolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "toolbar");
        setupToolbar(this, materialToolbar);
    }
}
