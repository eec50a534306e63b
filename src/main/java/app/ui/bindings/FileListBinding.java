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

/**
 * Has no inflate or bind method, so whoever constructs it supplies every view.
 */
public final class FileListBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final CoordinatorLayout contentLayout;
    public final MyTextView titleText;
    public final MyTextView subtitleText;
    public final RecyclerViewFastScroller fastScroller;
    public final MyRecyclerView fileList;
    public final MySearchMenu searchMenu;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;

    /**
     * rootLayout and contentLayout are both CoordinatorLayout, and titleText and subtitleText are
     * both MyTextView. Arguments swapped within either pair compile silently, and nothing here
     * checks for null.
     */
    public FileListBinding(
            CoordinatorLayout rootLayout,
            CoordinatorLayout contentLayout,
            MyTextView titleText,
            MyTextView subtitleText,
            RecyclerViewFastScroller fastScroller,
            MyRecyclerView fileList,
            MySearchMenu searchMenu,
            SwipeRefreshLayout refreshLayout,
            Toolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.fastScroller = fastScroller;
        this.fileList = fileList;
        this.searchMenu = searchMenu;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() { return rootLayout; }
}
