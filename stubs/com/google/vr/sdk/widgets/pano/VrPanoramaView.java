// Stand-in for com.google.vr.sdk.widgets.pano.VrPanoramaView (com.google.vr:sdk-panowidget), which the registry here
// does not serve at any version tried (1.150.0, 1.170.0, 1.180.0); VR rendering cannot run here.
// Like the real widget, it is a FrameLayout; it draws nothing.
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VrPanoramaView extends FrameLayout {

    public VrPanoramaView(Context context) {
        super(context);
    }

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The members the panorama screen calls. The stand-in keeps what it is given and draws nothing.
    public int displayMode = 1;
    public boolean pureTouchTracking;
    public Bitmap image;

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setPureTouchTracking(boolean pureTouchTracking) {
        this.pureTouchTracking = pureTouchTracking;
    }

    public void loadImageFromBitmap(Bitmap bitmap, Options options) {
        this.image = bitmap;
    }

    public static class Options {
        public static final int TYPE_MONO = 1;
        public int inputType = TYPE_MONO;
    }
}
