// Stand-in for Material's SideSheetBehavior (material 1.8+, which does not link here): its drag
// helper (i), state (h) and setStateInternal (x).
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public final class SideSheetBehavior {
    public ViewDragHelper i;
    public int h;

    public void x(int state) {
        h = state;
    }
}
