package com.google.android.material.datepicker;

import android.view.View;

import com.landetia.galleryapp.action.DuplicatePhotoScanAction;

/** Click kinds: 15, the scan screen's toolbar back. */
public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                ((DuplicatePhotoScanAction) target).onBackPressed();
        }
    }
}
