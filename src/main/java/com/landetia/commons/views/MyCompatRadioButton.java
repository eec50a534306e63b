/*
 * A radio button that adds nothing to AppCompatRadioButton; both constructors forward unchanged,
 * so it behaves exactly like the base widget.
 */
package com.landetia.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class MyCompatRadioButton extends AppCompatRadioButton {

    public MyCompatRadioButton(Context context) {
        super(context);
    }

    public MyCompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
