package com.landetia.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function1;

public class MySearchMenu extends View {
    public Function1 onSearchTextChangedListener;

    public Function1 getOnSearchTextChangedListener() {
        return onSearchTextChangedListener;
    }

    public MySearchMenu(Context context) {
        super(context);
    }

    public MySearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
