// Stand-in for com.google.vr.sdk.widgets.video.VrVideoView (com.google.vr:sdk-videowidget), which the registry here
// does not serve at any version tried (1.150.0, 1.170.0, 1.180.0); VR rendering cannot run here.
// Like the real widget, it is a FrameLayout; it draws nothing.
package com.google.vr.sdk.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VrVideoView extends FrameLayout {

    public VrVideoView(Context context) {
        super(context);
    }

    public VrVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
