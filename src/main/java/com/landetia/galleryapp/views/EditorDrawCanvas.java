package com.landetia.galleryapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class EditorDrawCanvas extends View {

    public EditorDrawCanvas(Context context) {
        super(context);
    }

    public EditorDrawCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
