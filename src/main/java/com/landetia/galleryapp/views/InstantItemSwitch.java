/*
 * A View adding nothing of its own; its two constructors let code or layout XML create it.
 */
package com.landetia.galleryapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class InstantItemSwitch extends View {

    public InstantItemSwitch(Context context) {
        super(context);
    }

    public InstantItemSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
