package com.landetia.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MySearchMenu extends View {

    public MySearchMenu(Context context) {
        super(context);
    }

    public MySearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
