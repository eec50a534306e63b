/*
 * Callbacks for a FoldersFragment selected by kind, where invoke casts its argument and runs the
 * matching branch. Kinds 0 and 1 take a path through handleText: kind 1 opens a FolderDialog that
 * reports back into a new kind 0 callback, which saves the path as the last path and posts a kind
 * 4 GalleryActionTask to re-sort the browser list. Kind 2 sorts and applies a given list, kind 3
 * sets selection mode, kind 4 handles a tapped Directory, and any other kind forces a full
 * refresh.
 */
package gallery.ui;

import activities.BaseActivity;
import app.config.AppPreferences;
import app.folders.FolderDialog;
import core.FeatureFlags;
import app.config.AppConfig;
import app.models.Directory;
import app.ui.bindings.GalleryBinding;

import java.util.ArrayList;

/**
 * Gallery fragment callback taking one argument; the handled case is chosen by {@code kind}.
 */
public final class GalleryCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Kinds 0 and 1 go through handleText, where 0 has its own branch and any other value takes
     * the dialog branch.
     */
    public final int kind;
    public final FoldersFragment fragment;

    public GalleryCallback(FoldersFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Reached only from invoke with kind 0 or 1, after casting the argument to String.
     */
    public final void handleText(String path) {
        switch (this.kind) {
            case 0: {
                FoldersFragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "it");
                AppPreferences appPreferences = fragment.preferences;
                if (appPreferences == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    appPreferences = null;
                }
                appPreferences.setLastPath(path);
                // Posted rather than run, so the kind 4 task reads the browser state when it
                // executes.
                FeatureFlags.post(new GalleryActionTask(fragment, 4));
                return;
            }
            default: {
                FoldersFragment fragment2 = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "it");
                // The dialog gets a kind 0 callback, so a path it reports is stored through the
                // branch above.
                new FolderDialog((BaseActivity) this.fragment.requireActivity(), path, new GalleryCallback(fragment2, 0), 0);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                handleText((String) obj);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                handleText((String) obj);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ArrayList arrayList = (ArrayList) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "it");
                // Same sorting as GalleryActionTask kind 4, but the list arrives as the argument
                // instead of from the browser state.
                FoldersFragment.applyItems(this.fragment, AppConfig.sortDirectories(this.fragment.requireActivity(), arrayList));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                // Unboxing a null Boolean throws NullPointerException; false is stored but causes
                // no reload.
                this.fragment.selectionMode = bool;
                if (bool) {
                    this.fragment.isLoading = false;
                    this.fragment.reloadData();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                FoldersFragment fragment3 = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                Directory directory = (Directory) obj;
                String path = directory.path;

                // Type 1 directories skip the remember-path branch and go straight to the
                // last-path test.
                boolean mediaOnly = directory.type == 1;
                if (!mediaOnly) {
                    AppPreferences appPreferences = fragment3.preferences;
                    if (appPreferences == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                        appPreferences = null;
                    }
                    // With remember-path on, a folder of any other type is recorded as lastPath,
                    // added to selectedPaths, and the list reloads from items; no folder is
                    // opened.
                    if (appPreferences.isRememberPath()) {
                        fragment3.lastPath = path;
                        fragment3.selectedPaths.add(path);
                        FoldersFragment.loadItems$default(fragment3, fragment3.items, "", false, 4);
                        return kotlin.Unit.INSTANCE;
                    }
                }

                boolean z = false;

                AppPreferences appPreferences2 = fragment3.preferences;
                if (appPreferences2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    appPreferences2 = null;
                }
                // The folder opens only when its path differs from the stored last path; tapping
                // the folder that matches it does nothing.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(path, appPreferences2.getLastPath())) {
                    z = true;
                }

                if (z) {
                    fragment3.openFolder(path);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Number) obj).intValue();
                // The refresh flag is set before the adapter is detached and refreshView runs, so
                // the refresh finds it already true.
                this.fragment.refreshNeeded = true;
                GalleryBinding galleryBinding = this.fragment.binding;
                if (galleryBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    galleryBinding = null;
                }
                galleryBinding.recycler.setAdapter(null);
                this.fragment.refreshView();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
