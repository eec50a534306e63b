/*
 * An ImageView that forces a square shape by measuring its height with the same constraint as its
 * width.
 */
package com.landetia.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MySquareImageView extends ImageView {

    public MySquareImageView(Context context) {
        super(context);
    }

    public MySquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** As tall as it is wide, whatever its picture. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec goes in twice, so for an exact 300px width both sides resolve to 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
