package gallery.ui;

import app.binding.AppActivity;
import app.config.AppPreferences;
import app.folders.FolderDialog;
import app.helpers.FeatureFlags;
import app.items.AppConfig;
import app.models.Directory;
import app.ui.bindings.GalleryBinding;

import java.util.ArrayList;

/**
 * Gallery fragment callback taking one argument; the handled case is chosen by {@code kind}.
 */
public final class GalleryCallback extends hf.i_2 implements gf.l_2 {
    public final int kind;
    public final GalleryFragment fragment;

    /**
     * Kinds 0 and 1 take a path string, 2 a list, 3 a Boolean and 4 a Directory; any other kind
     * takes a Number.
     */
    public GalleryCallback(GalleryFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 0 stores the path as the last path and posts GalleryActionTask kind 4. Any other kind
     * opens a FolderDialog, whose result comes back to a kind 0 callback.
     */
    public final void handleText(String str) {
        switch (this.kind) {
            case 0: {
                GalleryFragment fragment = this.fragment;
                ae.b_2.j(str, "it");
                AppPreferences appPreferences = fragment.preferences;
                if (appPreferences == null) {
                    ae.b_2.P("mConfig");
                    appPreferences = null;
                }
                appPreferences.setLastPath(str);
                FeatureFlags.post(new GalleryActionTask(fragment, 4));
                return;
            }
            default: {
                GalleryFragment fragment2 = this.fragment;
                ae.b_2.j(str, "it");
                new FolderDialog((AppActivity) com.landetia.galleryapp.R(), str, new GalleryCallback(fragment2, 0), 0);
                return;
            }
        }
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0: {
                handleText((String) obj);
                return ue.m_2.a;
            }
            case 1: {
                handleText((String) obj);
                return ue.m_2.a;
            }
            case 2: {
                ArrayList arrayList = (ArrayList) obj;
                ae.b_2.j(arrayList, "it");
                GalleryFragment.applyItems(this.fragment, AppConfig.buildItems(this.fragment.R(), arrayList));
                return ue.m_2.a;
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                this.fragment.selectionMode = bool;
                // Turning selection mode on clears the loading flag first, so reloadData is not
                // held back by an earlier load. Turning it off only stores the value.
                if (bool) {
                    this.fragment.isLoading = false;
                    this.fragment.reloadData();
                }
                return ue.m_2.a;
            }
            case 4: {
                GalleryFragment fragment3 = this.fragment;
                ae.b_2.j(obj, "it");
                Directory directory = (Directory) obj;
                String str = directory.path;

                // Directories of type 1 skip the remember-path branch and are opened directly.
                boolean mediaOnly = directory.type == 1;
                if (!mediaOnly) {
                    AppPreferences appPreferences = fragment3.preferences;
                    if (appPreferences == null) {
                        ae.b_2.P("mConfig");
                        appPreferences = null;
                    }
                    // With remember-path on, the path is recorded and selected and the list
                    // reloads with an empty filter; the folder is not opened.
                    if (appPreferences.isRememberPath()) {
                        fragment3.lastPath = str;
                        fragment3.selectedPaths.add(str);
                        GalleryFragment.loadItems$default(fragment3, fragment3.items, "", false, 4);
                        return ue.m_2.a;
                    }
                }

                boolean z = false;

                AppPreferences appPreferences2 = fragment3.preferences;
                if (appPreferences2 == null) {
                    ae.b_2.P("mConfig");
                    appPreferences2 = null;
                }
                // The folder opens only when its path differs from the stored last path.
                if (!ae.b_2.a(str, appPreferences2.getLastPath())) {
                    z = true;
                }

                if (z) {
                    fragment3.openFolder(str);
                }
                return ue.m_2.a;
            }
            default: {
                ((Number) obj).intValue();
                this.fragment.refreshNeeded = true;
                GalleryBinding galleryBinding = this.fragment.binding;
                if (galleryBinding == null) {
                    ae.b_2.P("binding");
                    galleryBinding = null;
                }
                galleryBinding.recycler.setAdapter(null);
                this.fragment.refreshView();
                return ue.m_2.a;
            }
        }
    }
}
