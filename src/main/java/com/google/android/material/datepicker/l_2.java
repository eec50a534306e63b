package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

/**
 * Click handlers chosen by kind. Kind 15: a screen's toolbar back arrow goes back. Kind 21 is the
 * feedback screen's Cancel: it closes the screen. The other kinds (8, 16, 17) come with the
 * screens that construct them.
 */
public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 15:
                ((Activity) this.target).onBackPressed();
                return;
            case 21:
                ((Activity) this.target).finish();
                return;
            default:
                return;
        }
    }
}
