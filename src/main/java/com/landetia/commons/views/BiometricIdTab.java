/*
 * A RelativeLayout that adds nothing: its two constructors only pass their arguments to the
 * parent, and the AttributeSet one serves XML inflation.
 */
package com.landetia.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BiometricIdTab extends RelativeLayout {

    public BiometricIdTab(Context context) {
        super(context);
    }

    public BiometricIdTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
