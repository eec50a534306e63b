package gallery.ui;

import android.content.Intent;
import android.view.MenuItem;

import app.binding.AppActivity;
import app.dialogs.GroupDialog;
import app.dialogs.SortDialog;
import app.dialogs.ViewTypeDialog;
import app.filters.FilterDialog;
import app.listeners.ListenerActivity;
import app.models.Medium;
import app.theme.ThemeRefresher;

import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.NotePageAction;

import java.util.Iterator;
import java.util.List;

public final class MenuItemHandler implements e4.j_2, o.a4_2 {
    public final MediaFragment owner;

    public MenuItemHandler(MediaFragment fragment) {
        this.owner = fragment;
    }

    /**
     * Delegates to the fragment's back handling.
     */
    @Override
    public final void a() {
        int viewMode = MediaFragment.VIEW_MODE;
        MediaFragment fragment = this.owner;
        ae.b_2.j(fragment, "this$0");
        fragment.handleBack();
    }

    /**
     * Returns true for the sort, filter, view type, group and slideshow ids, and false for any
     * other id.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int viewMode = MediaFragment.VIEW_MODE;
        MediaFragment fragment = this.owner;
        ae.b_2.j(fragment, "this$0");
        boolean z = true;
        if (menuItem.getItemId() == R.id.sort) {
            // The dialogs only receive a callback here; their results arrive through
            // MediaDialogCallback or ResultLambda.
            new SortDialog((ListenerActivity) com.landetia.galleryapp.R(), false, true, fragment.currentFolder, new MediaDialogCallback(fragment, 5));
        } else if (menuItem.getItemId() == R.id.filter) {
            new FilterDialog((AppActivity) com.landetia.galleryapp.R(), new ResultLambda(fragment, 3), 16);
        } else {
            String str = fragment.currentFolder;
            if (menuItem.getItemId() == R.id.change_view_type) {
                new ViewTypeDialog((ListenerActivity) com.landetia.galleryapp.R(), false, str, new MediaDialogCallback(fragment, 0));
            } else if (menuItem.getItemId() == R.id.group) {
                new GroupDialog((ListenerActivity) com.landetia.galleryapp.R(), str, new MediaDialogCallback(fragment, 4));
            } else if (menuItem.getItemId() != R.id.slideshow) {
                z = false;
            } else if (!fragment.items.isEmpty()) {
                // The theme is refreshed before the search, so it happens even when no medium is
                // found.
                ThemeRefresher.refresh(com.landetia.galleryapp.R());
                Intent intent = new Intent(fragment.g(), NotePageAction.class);
                List list = fragment.items;
                Medium medium = null;
                Iterator it = list.iterator();
                // The slideshow starts at the first medium in the list.
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // Entries that are not Medium are skipped.
                        if (!(next instanceof Medium)) {
                            next = null;
                        }
                        if (next != null) {
                            medium = (Medium) next;
                            break;
                        }
                    } else {
                        break;
                    }
                }

                // With no Medium in the list, the item is reported handled but no screen opens.
                if (medium == null) {
                    return true;
                }
                // The slideshow opens at this medium's path and starts on entry. It carries the
                // fragment's authentication-skip and show-all settings.
                intent.putExtra("skip_authentication", fragment.isAuthenticationSkipped());
                intent.putExtra("path", medium.path);
                intent.putExtra("show_all", fragment.showAll);
                intent.putExtra("slideshow_start_on_enter", true);
                fragment.Z(intent);
            }
        }
        return z;
    }
}
