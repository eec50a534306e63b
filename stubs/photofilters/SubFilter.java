// Stand-in for Zomato's photofilters SubFilter (com.zomato.photofilters.imageprocessors), not served.
package photofilters;

import android.graphics.Bitmap;

/**
 * One step of a photo filter. It changes the pixels of the mutable bitmap it is given and returns it.
 */
public interface SubFilter {
    Bitmap process(Bitmap bitmap);
}
