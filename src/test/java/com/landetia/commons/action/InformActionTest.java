/*
 * Starts the About screen with the extras that the drawer's About entry puts on its intent, then
 * checks the header texts and where each row leads. start builds the intent, with or without one
 * FAQ item, and runs setup so the binding is ready; binding reads that binding through the
 * activity's lazy holder. Starts are read back from Robolectric's shadow one
 * getNextStartedActivity per click, in click order. With a FAQ and show_faq_before_mail set, the
 * feedback row first shows the FAQ in a dialog and starts the feedback screen only after the
 * dialog's positive button.
 */
package com.landetia.commons.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;
import com.landetia.general.activities.FeedbackAction;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.AboutBinding;
import app.faq.FaqItem;

@RunWith(GalleryTestRunner.class)
public class InformActionTest {
    /** The extras the drawer's About entry puts on its intent. */
    private static InformAction start(boolean withFaq) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformAction.class);
        intent.putExtra("app_icon_ids", new ArrayList<>());
        intent.putExtra("app_launcher_name", "Gallery");
        intent.putExtra("app_name", "Gallery");
        intent.putExtra("app_licenses", 284179518L);
        intent.putExtra("app_version_name", "1.3");
        ArrayList<FaqItem> faq = new ArrayList<>();
        if (withFaq) {
            // The title is a string resource id and the answer is plain text; the dialog test
            // expects the two shown joined by a newline.
            faq.add(new FaqItem(R.string.feedback, "Use the Feedback row."));
        }
        // An empty list is still put when withFaq is false, and then the feedback row starts the
        // feedback screen straight away.
        intent.putExtra("app_faq", faq);
        intent.putExtra("show_faq_before_mail", true);
        return Robolectric.buildActivity(InformAction.class, intent).setup().get();
    }

    private static AboutBinding binding(InformAction activity) {
        // The cast is needed because the value comes out of a general lazy holder.
        return (AboutBinding) activity.bindingLazy.getValue();
    }

    @Test
    public void showsTheNameAndVersionAndOpensEachRowsTarget() {
        InformAction activity = start(false);
        AboutBinding binding = binding(activity);
        assertEquals("Gallery", binding.aboutAppName.getText().toString());
        // The screen puts "Version " before the version name 1.3 it was given.
        assertEquals("Version 1.3", binding.txtVersion.getText().toString());

        binding.llRateUsHolder.performClick();
        // getNextStartedActivity returns recorded starts oldest first, so each check has to follow
        // its own click.
        assertEquals("market://details?id=com.landetia.galleryapp", shadowOf(activity).getNextStartedActivity().getDataString());
        binding.llInviteFriendsHolder.performClick();
        // The invite row starts a chooser, and the share intent it wraps is carried in
        // EXTRA_INTENT.
        Intent invite = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.landetia.galleryapp"));
        binding.llPrivacyPolicyHolder.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        binding.llFeedbackHolder.performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackAction.class.getName(), feedback.getComponent().getClassName());
        // The launcher name is passed on to the feedback screen.
        assertEquals("Gallery", feedback.getStringExtra("app_launcher_name"));
    }

    @Test
    public void feedbackShowsTheFaqFirstWhenAsked() {
        InformAction activity = start(true);
        binding(activity).llFeedbackHolder.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Feedback\nUse the Feedback row.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the button posted to the main looper, so the feedback start is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FeedbackAction.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
