/*
 * Handles a tap on one of three rating options, each with its own listener and fixed index. A
 * click recolours all three options and their labels together, then stores the chosen label in the
 * activity's selectedRating.
 */
package feedback;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.FeedbackBinding;
import app.misc.NavigationUtils;
import com.landetia.general.activities.FeedbackAction;
import theme.ThemeRefresher;

/**
 * Picks one rating: index 0 is the star option ("Good"), 1 the emoji option ("Poor") and 2
 * "Excellent". The picked option takes the primary colour, the other two are dimmed to 20%.
 */
public final class RatingClickListener implements View.OnClickListener {
    public final FeedbackBinding binding;
    public final FeedbackAction activity;
    public final int index;

    public RatingClickListener(FeedbackBinding binding, FeedbackAction activity, int index) {
        this.binding = binding;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // These arrays and the name array below share one order, so index must be 0, 1 or 2, or
        // the name lookup throws ArrayIndexOutOfBoundsException.
        LinearLayout[] options = {binding.linearStar, binding.linearEmoji, binding.layoutExcellent};
        TextView[] labels = {binding.tvStar, binding.tvEmoji, binding.tvExcellent};
        int primary = ThemeRefresher.getPrimaryColor(activity);
        int dimmed = NavigationUtils.withAlpha(0.2F, ThemeRefresher.getTextColor(activity));
        for (int i = 0; i < options.length; i++) {
            // Every option is repainted on each click, so an earlier choice loses its highlight
            // without any separate tracking.
            int color = i == index ? primary : dimmed;
            options[i].setBackgroundTintList(ColorStateList.valueOf(color));
            labels[i].setTextColor(color);
        }
        // The stored label follows the index, not the option's visual content: index 0 stores Good
        // and index 1 stores Poor.
        activity.selectedRating = new String[]{"Good", "Poor", "Excellent"}[index];
    }
}
