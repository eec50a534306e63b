/*
 * Serves a MediaFragment's swipe-to-refresh and toolbar menu. A swipe calls handleBack. The sort,
 * filter, view type and group items open dialogs that report back to the fragment through
 * MediaDialogCallback or ResultLambda instances of various kinds, and the slideshow item starts
 * NotePageAction at the first Medium in mMedia. Unknown item ids return false so other handlers
 * can take them.
 */
package gallery.ui;

import android.content.Intent;
import android.view.MenuItem;

import activities.BaseActivity;
import app.dialogs.GroupDialog;
import app.dialogs.SortDialog;
import app.dialogs.ViewTypeDialog;
import app.filters.FilterDialog;

import app.models.Medium;
import theme.ThemeRefresher;

import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.NotePageAction;

import java.util.Iterator;
import java.util.List;

public final class MenuItemHandler implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
    public final MediaFragment owner;

    public MenuItemHandler(MediaFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onRefresh() {
        MediaFragment fragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The swipe gesture is answered with handleBack, not with a direct reload.
        fragment.handleBack();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MediaFragment fragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Stays true for all five known ids and is cleared only when the id matches none of them.
        boolean handled = true;
        if (menuItem.getItemId() == R.id.sort) {
            new SortDialog((BaseActivity) this.owner.requireActivity(), false, true, fragment.mPath, new MediaDialogCallback(fragment, 5));
        } else if (menuItem.getItemId() == R.id.filter) {
            new FilterDialog((BaseActivity) this.owner.requireActivity(), new ResultLambda(fragment, 3), 16);
        } else {
            String path = fragment.mPath;
            if (menuItem.getItemId() == R.id.change_view_type) {
                new ViewTypeDialog((BaseActivity) this.owner.requireActivity(), false, path, new MediaDialogCallback(fragment, 0));
            } else if (menuItem.getItemId() == R.id.group) {
                new GroupDialog((BaseActivity) this.owner.requireActivity(), path, new MediaDialogCallback(fragment, 4));
            } else if (menuItem.getItemId() != R.id.slideshow) {
                // A slideshow with empty mMedia does nothing yet still reports the click handled.
                handled = false;
            } else if (!fragment.mMedia.isEmpty()) {
                ThemeRefresher.prepareForLaunch(this.owner.requireActivity());
                Intent intent = new Intent(fragment.getActivity(), NotePageAction.class);
                List list = fragment.mMedia;
                Medium medium = null;
                Iterator it = list.iterator();
                // The slideshow starts at the first medium in the list.
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // Entries of other types in mMedia are skipped until the first Medium.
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

                if (medium == null) {
                    // With no Medium found nothing starts, though prepareForLaunch has already
                    // run.
                    return true;
                }
                // The fragment's path, show-all flag and authentication choice travel with the
                // intent.
                intent.putExtra("skip_authentication", fragment.shouldSkipAuthentication());
                intent.putExtra("path", medium.path);
                intent.putExtra("show_all", fragment.mShowAll);
                // The favourites and the bin go through their own media, as the grid's viewer does (ResultLambda 2).
                intent.putExtra("show_favorites", fragment.mPath.equals("favorites"));
                intent.putExtra("show_recycle_bin", fragment.mPath.equals("recycle_bin"));
                intent.putExtra("slideshow_start_on_enter", true);
                fragment.startActivity(intent);
            }
        }
        return handled;
    }
}
