// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener, over the viewcompat stand-ins.
package navigation;

import android.view.View;

import layout.PaddingHolder;

import viewcompat.InsetsHolder;

public interface NavigationInsetsListener {
    InsetsHolder applyInsetsPadding(View view, InsetsHolder insets, PaddingHolder padding);
}
