package com.landetia.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import activities.BaseActivity;

public class RenameSimpleTab extends RelativeLayout {
    /** The screen the rename runs for; the rename is dropped without one. */
    public BaseActivity activity;
    public boolean ignoreClicks;
    public boolean stopLooping;

    public RenameSimpleTab(Context context) {
        super(context);
    }

    public RenameSimpleTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIgnoreClicks(boolean ignoreClicks) {
        this.ignoreClicks = ignoreClicks;
    }

    public void setStopLooping(boolean stopLooping) {
        this.stopLooping = stopLooping;
    }
}
