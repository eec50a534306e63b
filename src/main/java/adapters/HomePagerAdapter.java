package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import gallery.ui.FoldersFragment;
import gallery.ui.MediaFragment;

/** Home's two pages: 0 the folders, 1 all media. The pager tags each page "f" + its position. */
public final class HomePagerAdapter extends FragmentStateAdapter {
    public HomePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new FoldersFragment() : new MediaFragment();
    }
}
