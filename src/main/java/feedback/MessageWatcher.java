/*
 * Watches the feedback text field. After each edit it asks the activity to refresh the Send tint
 * and enables Send only for text of six or more characters.
 */
package feedback;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FeedbackBinding;
import com.landetia.general.activities.FeedbackAction;

/** Follows the feedback message: Send is tinted and enabled once the text is longer than 5 characters. */
public final class MessageWatcher implements TextWatcher {
    public final FeedbackBinding binding;
    public final FeedbackAction activity;

    public MessageWatcher(FeedbackBinding binding, FeedbackAction activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        activity.updateSendButtonTint();
        // This runs on every change, including deletions, so shortening the text disables Send
        // again. Exactly 5 characters stays disabled.
        binding.btnSend.setEnabled(s.length() > 5);
    }
}
