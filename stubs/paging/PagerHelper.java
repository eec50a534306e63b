// Stand-in for ViewPager2's accessibility provider (private there), as MultiTypeHandler's "page forward" reads it:
// the pager it serves.
package paging;

import androidx.viewpager2.widget.ViewPager2;

public class PagerHelper {
    public final ViewPager2 viewPager;

    public PagerHelper(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
