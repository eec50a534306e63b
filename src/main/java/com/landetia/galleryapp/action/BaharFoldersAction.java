/*
 * Shows the excluded folders saved in the app config as a list, with a placeholder message when
 * there are none. onCreate and refreshItems both rebuild the list through refreshFolderList, and
 * each call installs a fresh adapter. The view binding is created lazily on first use.
 */
package com.landetia.galleryapp.action;

import access.PurchaseState;

import activities.BaseActivity;
import activities.NoOpItemClick;

import adapters.ManageFoldersAdapter;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.landetia.commons.views.MyRecyclerView;
import com.landetia.galleryapp.R;

import app.ui.bindings.ManageFoldersBinding;

import app.binding.ScreenBinder;
import app.extensions.ActivityUtils;

import helpers.RefreshListener;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

import menu.MenuClickListener;

import core.FeatureFlags;

import theme.ThemeRefresher;

public final class BaharFoldersAction extends BaseActivity implements RefreshListener {
    public static final int STABILITY;
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first getBinding call must come from a
     * single thread, in practice the main thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(3, this));

    static {
        STABILITY = 0;
    }

    @Override
    public final void refreshItems() {
        refreshFolderList();
    }

    public final ManageFoldersBinding getBinding() {
        return (ManageFoldersBinding) this.binding.getValue();
    }

    public final void refreshFolderList() {
        // The excluded folders are copied into a new list, so the adapter never works on the
        // config's own collection.
        ArrayList arrayList = new ArrayList();
        Iterator it = ActivityUtils.getConfig(this).getExcludedFolders().iterator();
        while (it.hasNext()) {
            arrayList.add((String) it.next());
        }
        String placeholder = getString(R.string.excluded_activity_placeholder);
        TextView textView = getBinding().placeholderText;
        // The placeholder is visible only when the copied list is empty.
        ThemeRefresher.setVisibleIf(textView, arrayList.isEmpty());
        textView.setTextColor(ThemeRefresher.getTextColor(this));
        if (FeatureFlags.hasScopedStorage() && !PurchaseState.isGranted()) {
            // On scoped storage without a granted purchase, only the first line of the placeholder
            // is shown. For example, "A\nB" becomes "A". If there is no newline, the third
            // argument returns the whole text.
            placeholder = StringsKt.substringBefore(placeholder, "\n", placeholder);
        }
        textView.setText(placeholder);
        // A new adapter replaces the old one on every refresh, so an earlier adapter's state is
        // not kept.
        ManageFoldersAdapter adapter = new ManageFoldersAdapter(this, arrayList, true, this, getBinding().folderList, NoOpItemClick.INSTANCE);
        getBinding().folderList.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The flag is set before super.onCreate so that BaseActivity's setup already sees it.
        useMaterialLayout = true;
        super.onCreate(bundle);
        setContentView(getBinding().rootLayout);
        refreshFolderList();
        getBinding().toolbar.setOnMenuItemClickListener(new MenuClickListener(2, this));
        getBinding().toolbar.setTitle(getString(R.string.excluded_folders));
        MyRecyclerView myRecyclerView = getBinding().folderList;
        updateMaterialViews(getBinding().coordinatorLayout, myRecyclerView, true, false);
        MyRecyclerView myRecyclerView2 = getBinding().folderList;
        MaterialToolbar materialToolbar = getBinding().toolbar;
        setupScrollListener(myRecyclerView2, materialToolbar);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MaterialToolbar materialToolbar = getBinding().toolbar;
        // The toolbar is set up in onResume, so it is redone each time the screen comes back to
        // the front.
        setupToolbar(this, materialToolbar);
    }
}
