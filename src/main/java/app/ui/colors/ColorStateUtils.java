/*
 * Derives ripple color lists from a base ColorStateList by looking up its selected, focused and
 * pressed colors and doubling their alpha. It also checks a list's default color and tests whether
 * a state set is both enabled and interactive.
 */
package app.ui.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public abstract class ColorStateUtils {
    public static final int[] stateSetPressed = {android.R.attr.state_pressed};
    public static final int[] stateSetFocused = {android.R.attr.state_focused};
    public static final int[] stateSetSelectedPressed = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] stateSetSelected = {android.R.attr.state_selected};
    public static final int[] stateSetEnabledPressed = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    
    public static final String TAG = ColorStateUtils.class.getSimpleName();
    
    /**
     * ColorStateList uses the first matching state set, so selected comes before focused, and the
     * empty NOTHING set, which matches any state, must be last as the fallback.
     */
    public static ColorStateList buildRippleColor(ColorStateList colorStateList) {
        int[][] states = new int[3][];
        int[] colors = new int[3];
        
        states[0] = stateSetSelected;
        // Selected rows take the color the base list gives for selected plus pressed, while the
        // fallback takes the pressed color.
        colors[0] = getStateColor(colorStateList, stateSetSelectedPressed);
        
        states[1] = stateSetFocused;
        colors[1] = getStateColor(colorStateList, stateSetFocused);
        
        states[2] = StateSet.NOTHING;
        colors[2] = getStateColor(colorStateList, stateSetPressed);
        
        return new ColorStateList(states, colors);
    }
    
    public static int getStateColor(ColorStateList list, int[] state) {
        int defaultColor = 0;
        if (list != null) {
            defaultColor = list.getDefaultColor();
        }
        int color = list != null ? list.getColorForState(state, defaultColor) : 0;
        // Alpha doubles and caps at 255, so 64 becomes 128 and 200 becomes 255; a null list yields
        // 0, a fully transparent color.
        int alpha = Math.min(Color.alpha(color) * 2, 255);
        return ColorUtils.setAlphaComponent(color, alpha);
    }
    
    public static ColorStateList checkDefaultColor(ColorStateList color) {
        if (color != null) {
            int defaultColor = color.getDefaultColor();
            boolean isTransparent = Color.alpha(defaultColor) == 0;
            // On API 27 and lower, a transparent default with an opaque pressed color only
            // triggers a warning; the same list is returned either way, and null becomes a
            // transparent list.
            if (Build.VERSION.SDK_INT <= 27 && isTransparent && Color.alpha(color.getColorForState(stateSetEnabledPressed, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
                return color;
            }
            return color;
        }
        return ColorStateList.valueOf(0);
    }
    
    /**
     * Returns true only when enabled appears together with focused, pressed or hovered: {enabled,
     * pressed} passes, but {pressed} alone does not.
     */
    public static boolean isInteractive(int[] states) {
        boolean enabled = false;
        boolean interactive = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                interactive = true;
            }
        }
        return enabled && interactive;
    }
}
