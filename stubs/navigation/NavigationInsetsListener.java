// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener, under the name and method that TaggedValue implements.
package navigation;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import layout.PaddingHolder;

public interface NavigationInsetsListener {
    WindowInsetsCompat applyInsetsPadding(View view, WindowInsetsCompat insets, PaddingHolder padding);
}
