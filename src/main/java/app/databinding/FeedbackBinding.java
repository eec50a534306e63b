/*
 * Keeps typed references to the feedback screen's views: a message box, a toolbar, three rating
 * choices with their labels, and the prompt, cancel and submit texts. The constructor stores its
 * fourteen arguments as they come, and getRoot returns the RelativeLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of activity_feedback. The ratings Excellent, Good and Poor are layoutExcellent,
 * linearStar and linearEmoji (tvExcellent, tvStar, tvEmoji). tvRateNow is txt_cancel,
 * tvYourFeedback txt_comment, tvTitle txt_description, tvHowRate txt_question and btnSend
 * txt_submit.
 */
public final class FeedbackBinding implements ViewBinding {
  public final RelativeLayout root;

  /**
   * The EditText that holds the feedback message the user types.
   */
  public final EditText editMessage;

  public final MaterialToolbar feedbackToolbar;

  public final LinearLayout layoutExcellent;

  public final LinearLayout linearStar;

  public final LinearLayout linearEmoji;

  public final TextView tvRateNow;

  public final TextView tvYourFeedback;

  public final TextView tvTitle;

  public final TextView tvExcellent;

  public final TextView tvStar;

  public final TextView tvEmoji;

  public final TextView tvHowRate;

  /**
   * Declared as a TextView, not a Button, so it reacts to taps only once a click listener is
   * attached to it.
   */
  public final TextView btnSend;

  public FeedbackBinding(
      RelativeLayout root,
      EditText editMessage,
      MaterialToolbar feedbackToolbar,
      LinearLayout layoutExcellent,
      LinearLayout linearStar,
      LinearLayout linearEmoji,
      TextView tvRateNow,
      TextView tvYourFeedback,
      TextView tvTitle,
      TextView tvExcellent,
      TextView tvStar,
      TextView tvEmoji,
      TextView tvHowRate,
      TextView btnSend) {
    // Each argument lands in the field of the same name; nothing is checked or inflated here.
    this.root = root;
    this.editMessage = editMessage;
    this.feedbackToolbar = feedbackToolbar;
    this.layoutExcellent = layoutExcellent;
    this.linearStar = linearStar;
    this.linearEmoji = linearEmoji;
    this.tvRateNow = tvRateNow;
    this.tvYourFeedback = tvYourFeedback;
    this.tvTitle = tvTitle;
    this.tvExcellent = tvExcellent;
    this.tvStar = tvStar;
    this.tvEmoji = tvEmoji;
    this.tvHowRate = tvHowRate;
    this.btnSend = btnSend;
  }

  @Override
  public final View getRoot() {
    // The root is kept in a field named root, not rootView as in the other bindings here, and
    // getRoot returns that field.
    return root;
  }
}
