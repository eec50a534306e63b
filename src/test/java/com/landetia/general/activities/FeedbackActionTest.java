/*
 * Robolectric tests of FeedbackAction, started by start() with the extras it reads: an empty
 * app_icon_ids list and a launcher name. The tests click views through the activity's binding.
 * They check the email intent it sends, the send button's enabled state and tint as the message
 * changes, and that cancel closes the screen.
 */
package com.landetia.general.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.landetia.galleryapp.GalleryTestRunner;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.databinding.FeedbackBinding;
import app.misc.NavigationUtils;
import theme.ThemeRefresher;

@RunWith(GalleryTestRunner.class)
public class FeedbackActionTest {
    private static ActivityController<FeedbackAction> start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackAction.class);
        intent.putExtra("app_icon_ids", new ArrayList<>());
        intent.putExtra("app_launcher_name", "Gallery");
        // setup() runs the activity through create, start and resume before the tests use it.
        return Robolectric.buildActivity(FeedbackAction.class, intent).setup();
    }

    @Test
    public void sendsTheRatingAndMessageAsAnEmail() {
        FeedbackAction activity = start().get();
        FeedbackBinding binding = (FeedbackBinding) activity.bindingLazy.getValue();
        // checkedPerformClick fails on a disabled or hidden view, so each click also proves that
        // the view was usable.
        shadowOf(binding.linearEmoji).checkedPerformClick();
        binding.editMessage.setText("The grid is slow");
        shadowOf(binding.btnSend).checkedPerformClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:", sent.getDataString());
        // The subject is the launcher name passed in start(), followed by " feedback".
        assertEquals("Gallery feedback", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // The tapped emoji gives "Poor", and a blank line separates the rating from the message.
        assertEquals("Rating: Poor\n\nThe grid is slow", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sendStaysOffAndPaleUntilTheMessageIsLongerThanFiveCharactersAlsoAfterResumingAgain() {
        ActivityController<FeedbackAction> controller = start();
        // Two pause and resume rounds, so the checks cover the state after the screen comes back.
        controller.pause().resume().pause().resume();
        FeedbackAction activity = controller.get();
        FeedbackBinding binding = (FeedbackBinding) activity.bindingLazy.getValue();
        int primary = ThemeRefresher.getPrimaryColor(activity);
        // "short" has five characters, one too few to enable send.
        binding.editMessage.setText("short");
        assertFalse(binding.btnSend.isEnabled());
        // While disabled, the button's tint is the primary colour at half alpha.
        assertEquals(NavigationUtils.withAlpha(0.5F, primary), binding.btnSend.getBackgroundTintList().getDefaultColor());
        assertThrows(RuntimeException.class, () -> shadowOf(binding.btnSend).checkedPerformClick());
        assertNull(shadowOf(activity).getNextStartedActivity());
        binding.editMessage.setText("short!");
        assertTrue(binding.btnSend.isEnabled());
        assertEquals(primary, binding.btnSend.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void cancelClosesTheScreen() {
        FeedbackAction activity = start().get();
        // Here tvRateNow acts as the cancel button.
        shadowOf(((FeedbackBinding) activity.bindingLazy.getValue()).tvRateNow).checkedPerformClick();
        assertTrue(activity.isFinishing());
    }
}
