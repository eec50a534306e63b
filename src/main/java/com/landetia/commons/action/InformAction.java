/*
 * Builds the About screen from extras its starter passed. The app name and version fill the header
 * texts, and four rows open the store page, a share chooser with an invite message, the privacy
 * policy, or feedback. Feedback goes straight to FeedbackAction unless show_faq_before_mail is set
 * and an FAQ list came along; then the questions appear first in a dialog whose positive button
 * leads to the same screen. onResume reapplies the toolbar and text colours each time the screen
 * returns.
 */
package com.landetia.commons.action;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landetia.galleryapp.R;
import com.landetia.general.activities.FeedbackAction;

import java.util.ArrayList;

import activities.BaseActivity;
import app.binding.ScreenBinder;
import app.databinding.AboutBinding;
import app.faq.FaqItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import theme.ThemeRefresher;

/**
 * The About screen, started by the drawer with the app's name, version and FAQ: rows to rate the
 * app, invite friends, read the privacy policy and send feedback (after the FAQ when asked to).
 */
public final class InformAction extends BaseActivity {
    /**
     * The binding is built on the first getValue, which onCreate triggers before setContentView.
     * NONE skips locking, so the binding must be reached only from the main thread.
     */
    public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(0, this));

    @Override
    public final ArrayList getAppIconIds() {
        ArrayList<Integer> ids = getIntent().getIntegerArrayListExtra("app_icon_ids");
        // A missing extra gives an empty list rather than null, so startFeedback always has a list
        // to forward.
        return ids == null ? new ArrayList() : ids;
    }

    @Override
    public final String getAppLauncherName() {
        String name = getIntent().getStringExtra("app_launcher_name");
        return name == null ? "" : name;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBackgroundColor(ThemeRefresher.getBackgroundColor(this));
        AboutBinding binding = (AboutBinding) bindingLazy.getValue();
        setContentView(binding.getRoot());
        binding.aboutAppName.setText(getIntent().getStringExtra("app_name"));
        String version = getString(R.string.about_version_format, getIntent().getStringExtra("app_version_name"));
        binding.aboutMessageVersion.setText(version);
        binding.txtVersion.setText(version);
        // Only the invite text uses this https link; the Rate us row opens the market: scheme
        // instead.
        String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
        binding.llRateUsHolder.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()))));
        binding.llInviteFriendsHolder.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.about_invite_text, getIntent().getStringExtra("app_name"), storeLink));
            startActivity(Intent.createChooser(intent, getString(R.string.invite_friends)));
        });
        binding.llPrivacyPolicyHolder.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_privacy_policy_url)))));
        binding.llFeedbackHolder.setOnClickListener(view -> {
            ArrayList faq = (ArrayList) getIntent().getSerializableExtra("app_faq");
            // The FAQ comes first only when the flag is set and the list has at least one item. A
            // set flag with a missing or empty list goes straight to feedback.
            if (getIntent().getBooleanExtra("show_faq_before_mail", false) && faq != null && !faq.isEmpty()) {
                showFaq(faq);
            } else {
                startFeedback();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        AboutBinding binding = (AboutBinding) bindingLazy.getValue();
        BaseActivity.setupToolbar(this, binding.aboutToolbar);
        // Colours are read again on each resume rather than once in onCreate, so a text colour
        // that changed while another screen was on top is applied on return.
        for (TextView textView : new TextView[]{binding.aboutAppName, binding.aboutMessageVersion, binding.aboutHelpUs, binding.txtRateUs, binding.txtInviteFriends, binding.txtPrivacyPolicy, binding.txtFeedback, binding.txtVersion}) {
            textView.setTextColor(ThemeRefresher.getTextColor(this));
        }
    }

    /** The questions and answers, then feedback for those the FAQ does not help. */
    private void showFaq(ArrayList faq) {
        StringBuilder text = new StringBuilder();
        for (Object item : faq) {
            FaqItem faqItem = (FaqItem) item;
            text.append(resolve(faqItem.title)).append("\n").append(resolve(faqItem.text)).append("\n\n");
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.about_faq)
                .setMessage(text.toString().trim())
                .setPositiveButton(R.string.about_send_feedback, (dialog, which) -> startFeedback())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private String resolve(Object value) {
        // A title or text stored as an Integer is treated as a string resource id and looked up.
        // Anything else is printed as is, so a null entry shows as "null".
        return value instanceof Integer ? getString((Integer) value) : String.valueOf(value);
    }

    private void startFeedback() {
        Intent intent = new Intent(this, FeedbackAction.class);
        // Forwards the icon ids and launcher name so that FeedbackAction's own getters find them;
        // ViewClickHandler puts that launcher name in the mail subject.
        intent.putExtra("app_icon_ids", getAppIconIds());
        intent.putExtra("app_launcher_name", getAppLauncherName());
        startActivity(intent);
    }
}
