package com.landetia.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The lock screen's fingerprint tab; refresh asks for a finger again. */
public class FingerprintTab extends RelativeLayout {
    public static final int DEFAULT_ID = 0;

    public FingerprintTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        invalidate();
    }
}
