/*
 * A RecyclerView subclass with no added behaviour; both constructors forward unchanged, so
 * adapters and layout managers work as usual.
 */
package com.landetia.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
