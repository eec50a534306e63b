package clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.databinding.FeedbackBinding;
import com.landetia.general.activities.FeedbackAction;

/** The feedback screen's Send (kind 7, the only kind constructed). */
public final class ViewClickHandler implements View.OnClickListener {
    public final FeedbackAction activity;
    public final FeedbackBinding binding;
    public final TextView view;
    public final int kind;

    public ViewClickHandler(FeedbackAction activity, FeedbackBinding binding, TextView view, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Sends the rating and the message as an e-mail with the launcher name in the subject,
        // then closes the screen.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getAppLauncherName() + " feedback");
        intent.putExtra(Intent.EXTRA_TEXT, "Rating: " + activity.selectedRating + "\n\n" + binding.editMessage.getText());
        activity.startActivity(intent);
        activity.finish();
    }
}
