/*
 * Inflates R.layout.activity_manage_folders and binds its root CoordinatorLayout, folder list,
 * placeholder text and toolbar to final fields. inflate builds the tree without a parent, checks
 * four ids one after another, and ends at the first absent one through bad, which always throws
 * NullPointerException. When every id is found it calls the constructor with the root passed
 * twice, so coordinatorLayout and rootLayout refer to the same object.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.landetia.commons.views.MyRecyclerView;
import com.landetia.commons.views.MyTextView;
import com.landetia.galleryapp.R;

public final class ManageFoldersBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final MyRecyclerView folderList;
    public final MyTextView placeholderText;
    public final MaterialToolbar toolbar;

    public ManageFoldersBinding(
            CoordinatorLayout rootLayout,CoordinatorLayout coordinatorLayout, MyRecyclerView folderList,
            MyTextView placeholderText,MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.folderList = folderList;
        this.placeholderText = placeholderText;
        this.toolbar = toolbar;
    }

    /**
     * With a null parent and attachToRoot false, the tree comes back detached, and the root's own
     * layout_ attributes produce no LayoutParams until a caller attaches it.
     */
    public static ManageFoldersBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_manage_folders, null, false);
        CoordinatorLayout rootLayout = (CoordinatorLayout) root;

        int id;
        id = R.id.manage_folders_holder;
        // The holder is looked up only to prove it exists, and a found view that is not a
        // RelativeLayout fails the cast; no field keeps it, yet its absence still stops inflate.
        if (((RelativeLayout) ViewBindings.findChildViewById(root, id)) == null) return bad(root, id);

        id = R.id.manage_folders_list;
        MyRecyclerView folderList = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
        if (folderList == null) return bad(root, id);

        id = R.id.manage_folders_placeholder;
        MyTextView placeholder = (MyTextView) ViewBindings.findChildViewById(root, id);
        if (placeholder == null) return bad(root,id);

        id = R.id.manage_folders_toolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
        if (toolbar == null) return bad(root, id);

        // Passing rootLayout for both the first and second arguments makes coordinatorLayout the
        // root itself, not a separate child.
        return new ManageFoldersBinding(rootLayout, rootLayout, folderList, placeholder, toolbar);
    }

    @NonNull
    @Override
    public View getRoot() { return rootLayout; }

    /**
     * Declared to return the binding only so callers can write return bad(...); it never returns
     * normally.
     */
    private static ManageFoldersBinding bad(View root, int id) {
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
