/*
 * Holds nine views of one screen as final fields: two CoordinatorLayouts, a recycler grid with its
 * fast scroller, two placeholder texts, a search menu, a swipe-refresh layout and a toolbar. The
 * constructor copies its arguments in declaration order and getRoot returns the outer
 * CoordinatorLayout; nothing here inflates or finds views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.landetia.commons.views.MyRecyclerView;
import com.landetia.commons.views.MySearchMenu;
import com.landetia.commons.views.MyTextView;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

public final class FileListBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final CoordinatorLayout contentLayout;
    public final MyTextView mediaEmptyTextPlaceholder;
    public final MyTextView mediaEmptyTextPlaceholder2;
    /**
     * The scroller and the grid are stored side by side; this class does not connect one to the
     * other.
     */
    public final RecyclerViewFastScroller mediaFastscroller;
    public final MyRecyclerView mediaGrid;
    public final MySearchMenu searchMenu;
    /**
     * Stored beside the grid as its own field; this class keeps no link between the refresh layout
     * and the view inside it.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    /**
     * rootLayout and contentLayout are both CoordinatorLayout, and mediaEmptyTextPlaceholder and mediaEmptyTextPlaceholder2 are
     * both MyTextView. Arguments swapped within either pair compile silently, and nothing here
     * checks for null.
     */
    public FileListBinding(
            CoordinatorLayout rootLayout,
            CoordinatorLayout contentLayout,
            MyTextView mediaEmptyTextPlaceholder,
            MyTextView mediaEmptyTextPlaceholder2,
            RecyclerViewFastScroller mediaFastscroller,
            MyRecyclerView mediaGrid,
            MySearchMenu searchMenu,
            SwipeRefreshLayout swipeRefresh,
            Toolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.mediaEmptyTextPlaceholder = mediaEmptyTextPlaceholder;
        this.mediaEmptyTextPlaceholder2 = mediaEmptyTextPlaceholder2;
        this.mediaFastscroller = mediaFastscroller;
        this.mediaGrid = mediaGrid;
        this.searchMenu = searchMenu;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * Returns rootLayout; the second CoordinatorLayout, contentLayout, is reached only through its
     * own field.
     */
    @NonNull
    @Override
    public View getRoot() { return rootLayout; }
}
