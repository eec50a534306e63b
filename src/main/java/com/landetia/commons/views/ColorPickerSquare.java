/*
 * A bare View subclass with no behaviour of its own; both constructors only pass their arguments
 * to View.
 */
package com.landetia.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorPickerSquare extends View {

    public ColorPickerSquare(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, passing the XML attributes through.
     */
    public ColorPickerSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
