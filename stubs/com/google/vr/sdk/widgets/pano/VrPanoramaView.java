// Stand-in for com.google.vr.sdk.widgets.pano.VrPanoramaView (com.google.vr:sdk-panowidget), which the registry here
// does not serve at any version tried (1.150.0, 1.170.0, 1.180.0); VR rendering cannot run here.
// Like the real widget, it is a FrameLayout; it draws nothing.
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VrPanoramaView extends FrameLayout {

    public VrPanoramaView(Context context) {
        super(context);
    }

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
