/*
 * Feedback screen that creates its view binding lazily, colors its widgets from ThemeRefresher,
 * and wires the rating and message listeners. onCreate highlights the Excellent option with the
 * primary color, dims the star and emoji options, and sets selectedRating to "Excellent". onResume
 * themes the toolbar, texts and message box, then enables Send only when the message is longer
 * than five characters. updateSendButtonTint uses the same threshold for the button's tint.
 */
package com.landetia.general.activities;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import clicks.ScreenClickListener;

import activities.BaseActivity;
import app.binding.ScreenBinder;
import clicks.ViewClickHandler;
import app.misc.NavigationUtils;
import app.databinding.FeedbackBinding;
import feedback.MessageWatcher;
import feedback.RatingClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import theme.ThemeRefresher;

import java.util.ArrayList;

public final class FeedbackAction extends BaseActivity {

    public static final int DEFAULT_ID  = 0;

    /**
     * LazyThreadSafetyMode.NONE creates the binding on first access without synchronization, so it
     * must only be read from one thread.
     */
    public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(18, this));
    /**
     * Starts empty and becomes "Excellent" in onCreate.
     */
    public String selectedRating = "";

    @Override
    public final ArrayList getAppIconIds() {
        // Falls back to an empty list when the intent has no app_icon_ids extra, so this method
        // does not return null.
        ArrayList<Integer> appIconIds = getIntent().getIntegerArrayListExtra("app_icon_ids");
        return appIconIds == null ? new ArrayList() : appIconIds;
    }

    @Override
    public final String getAppLauncherName() {
        // Falls back to an empty name when the extra is absent.
        String launcherName = getIntent().getStringExtra("app_launcher_name");
        return launcherName == null ? "" : launcherName;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBackgroundColor(ThemeRefresher.getBackgroundColor(this));

        // The first getValue inflates the binding; later calls return the same instance.
        setContentView(((FeedbackBinding) this.bindingLazy.getValue()).root);
        FeedbackBinding binding = (FeedbackBinding) bindingLazy.getValue();

        View layoutExcellent = binding.layoutExcellent;
        layoutExcellent.setBackgroundTintList(ColorStateList.valueOf(ThemeRefresher.getPrimaryColor(this)));

        // The two options not selected get the text color at 0.2 alpha, against the full primary
        // color on Excellent.
        for (LinearLayout linearLayout : new LinearLayout[]{binding.linearStar, binding.linearEmoji}) {
            linearLayout.setBackgroundTintList(ColorStateList.valueOf(NavigationUtils.withAlpha(0.2F, ThemeRefresher.getTextColor(this))));
        }

        TextView tvExcellent = binding.tvExcellent;
        tvExcellent.setTextColor(ThemeRefresher.getPrimaryColor(this));

        for (TextView textView : new TextView[]{binding.tvStar, binding.tvEmoji}) {
            textView.setTextColor(NavigationUtils.withAlpha(0.2F, ThemeRefresher.getTextColor(this)));
        }

        selectedRating = "Excellent";
        // Click listeners
        LinearLayout linearStar = binding.linearStar;
        LinearLayout linearEmoji = binding.linearEmoji;
        // The index passed as the last argument tells the listeners apart: 0 for star, 1 for
        // emoji, 2 for excellent.
        linearStar.setOnClickListener(new RatingClickListener(binding, this, 0));
        linearEmoji.setOnClickListener(new RatingClickListener(binding, this, 1));
        layoutExcellent.setOnClickListener(new RatingClickListener(binding, this, 2));
        binding.editMessage.addTextChangedListener(new MessageWatcher(binding, this));

    }

    @Override
    public final void onResume() {
        super.onResume();
        FeedbackBinding binding =     (FeedbackBinding) bindingLazy.getValue();
        MaterialToolbar toolbar = binding.feedbackToolbar;
        BaseActivity.setupToolbar(this, toolbar);
        // Toolbar color
        Drawable icon = toolbar.getNavigationIcon();
        icon.mutate().setColorFilter(NavigationUtils.withAlpha(0.9F, ThemeRefresher.getTextColor(this)), PorterDuff.Mode.SRC_IN);
        toolbar.setTitleTextColor(NavigationUtils.withAlpha(0.9F, ThemeRefresher.getTextColor(this)));
        toolbar.setBackgroundColor(ThemeRefresher.getBackgroundColor(this));

        TextView tvHowRate = binding.tvHowRate;
        TextView tvTitle = binding.tvTitle;
        TextView tvYourFeedback = binding.tvYourFeedback;

        for (TextView tv : new TextView[]{tvHowRate, tvTitle, tvYourFeedback}) {
            tv.setTextColor(ThemeRefresher.getTextColor(this));
        }

        // Reads the message length at resume time, the same input used for the enabled state
        // below.
        updateSendButtonTint();
        EditText editMessage = binding.editMessage;
        editMessage.setTextColor(ThemeRefresher.getTextColor(this));
        editMessage.setHintTextColor(NavigationUtils.withAlpha(0.5F, ThemeRefresher.getTextColor(this)));
        editMessage.setBackgroundTintList(ColorStateList.valueOf(ThemeRefresher.getSurfaceColor(this)));

        TextView rateNow = binding.tvRateNow;
        rateNow.setBackgroundTintList(ColorStateList.valueOf(ThemeRefresher.getSurfaceColor(this)));
        rateNow.setTextColor(ThemeRefresher.getTextColor(this));
        // setOnClickListener replaces any earlier listener, so attaching it on every resume does
        // not stack handlers.
        rateNow.setOnClickListener(new ScreenClickListener(21, this));

        // Send is enabled only above five characters: a five-character message leaves it disabled
        // and a six-character one enables it, matching the tint rule.
        boolean isEnable = editMessage.getText().length() > 5;
        TextView btnSend = binding.btnSend;

        btnSend.setEnabled(isEnable);
        btnSend.setOnClickListener(new ViewClickHandler(this, binding, btnSend, 7));


    }

    /**
     * Uses the full primary color when the message is longer than five characters, otherwise the
     * primary color at 0.5 alpha. Example: "Hello" (5) gets the faded tint, "Hello!" (6) the full
     * one.
     */
    public final void updateSendButtonTint() {
       FeedbackBinding binding = (FeedbackBinding) bindingLazy.getValue();
        binding.btnSend.setBackgroundTintList(binding.editMessage.getText().length() > 5 ? ColorStateList.valueOf(ThemeRefresher.getPrimaryColor(this)) : ColorStateList.valueOf(NavigationUtils.withAlpha(0.5F, ThemeRefresher.getPrimaryColor(this))));
    }

}
