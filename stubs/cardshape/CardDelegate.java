// Stand-in for androidx.cardview.widget.CardViewDelegate, which cardview keeps package-private.
package cardshape;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface CardDelegate {
    Drawable getCardBackground();

    View getCardView();

    void setShadowPadding(int left, int top, int right, int bottom);
}
