/*
 * A RelativeLayout adding no behaviour; its two constructors serve creation from code and layout
 * XML inflation.
 */
package com.landetia.galleryapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MediaSideScroll extends RelativeLayout {

    public MediaSideScroll(Context context) {
        super(context);
    }

    public MediaSideScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
