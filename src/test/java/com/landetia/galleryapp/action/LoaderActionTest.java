/*
 * Launches the app's loader activity under Robolectric and checks where it sends the user. On a
 * first launch, home is started during setup and the favorites-migration flag is stored. An
 * install whose stored run count is 5 also ends at home, but the second test has to poll the main
 * looper until the start appears.
 */
package com.landetia.galleryapp.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.landetia.galleryapp.GalleryTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.extensions.ActivityUtils;

@RunWith(GalleryTestRunner.class)
public class LoaderActionTest {
    @Test
    public void aFirstLaunchGoesStraightHomeAndMarksTheMigrationDone() {
        // setup() runs create, start and resume, so any routing done synchronously has already
        // happened when get() returns.
        LoaderAction loader = Robolectric.buildActivity(LoaderAction.class).setup().get();
        assertEquals(HomeAction.class.getName(), shadowOf(loader).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loader.isFinishing());
        assertTrue(ActivityUtils.getConfig(loader).prefs.getBoolean("were_favorites_migrated", false));
    }

    @Test
    public void anOlderInstallGoesHomeAfterTheMigrationRuns() throws Exception {
        // commit() rather than apply() so the run count is written before the activity reads it
        // during setup.
        ActivityUtils.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putInt("app_run_count", 5).commit();
        LoaderAction loader = Robolectric.buildActivity(LoaderAction.class).setup().get();
        Intent next = null;
        // Polls at most 500 times with a 20 ms sleep, about 10 s in all, and idles the main looper
        // so posted callbacks run. It stops at the first started intent; if none comes, next stays
        // null and the assertion below fails on it.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(loader).getNextStartedActivity();
        }
        assertEquals(HomeAction.class.getName(), next.getComponent().getClassName());
        assertTrue(loader.isFinishing());
    }
}
