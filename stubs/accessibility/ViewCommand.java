// Stand-in for androidx core's accessibility view command, as MultiTypeHandler's ViewPager2 "page forward" runs it.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean advancePage(View view);
}
