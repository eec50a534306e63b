// Stand-in for androidx.activity.ComponentActivity's back fallback (activity 1.8, which does not
// link here): with no back callback left, the screen finishes as the platform's back would.
package belverix;

import androidx.activity.ComponentActivity;

public class GalleryActivity extends ComponentActivity {
    public static void runPosted(GalleryActivity activity) {
        activity.finishAfterTransition();
    }
}
