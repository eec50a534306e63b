// Stand-in for Material's SideSheetBehavior (material 1.8+, which does not link here): its drag
// helper (i, the name its caller reads), state and setStateInternal.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public final class SideSheetBehavior {
    public ViewDragHelper i;
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
