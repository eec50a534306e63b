// Stand-in for androidx core's gesture listener type, as MultiTypeHandler kind 6 hands it to a GestureDetector.
package touch;

import android.view.GestureDetector;

public interface GestureHandler extends GestureDetector.OnGestureListener {
}
