/*
 * Checks App.onCreate's two process-wide effects: the Picasso singleton it installs and the
 * English locale it forces in some cases. restart imitates a fresh start by setting the locale to
 * French, storing use_english, clearing Picasso's singleton field and calling onCreate again.
 */
package com.landetia.galleryapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.Configuration;
import android.os.Build;

import com.squareup.picasso.Picasso;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.extensions.ActivityUtils;

@RunWith(GalleryTestRunner.class)
public class AppTest {
    @Test
    public void onCreateSetsTheImageLoaderOnce() {
        App app = (App) RuntimeEnvironment.getApplication();
        Picasso loader = Picasso.get();
        // setSingletonInstance throws once a singleton is set, which shows that onCreate has
        // already installed one.
        assertThrows(IllegalStateException.class, () -> Picasso.setSingletonInstance(new Picasso.Builder(app).build()));
        assertEquals(loader, Picasso.get());
    }

    @Test
    public void englishIsForcedOnlyWhenSetAndTheSystemDoesNotKeepTheLanguage() {
        App app = (App) RuntimeEnvironment.getApplication();
        // At SDK 30 English replaces French only when use_english is true; at SDK 35 French stays
        // even when it is true.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        assertEquals(Locale.FRENCH, restart(app, false));
        assertEquals(Locale.ENGLISH, restart(app, true));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        assertEquals(Locale.FRENCH, restart(app, true));
    }

    private static Locale restart(App app, boolean useEnglish) {
        Configuration configuration = app.getResources().getConfiguration();
        configuration.locale = Locale.FRENCH;
        app.getResources().updateConfiguration(configuration, app.getResources().getDisplayMetrics());
        ActivityUtils.getConfig(app).prefs.edit().putBoolean("use_english", useEnglish).commit();
        // Without clearing this field, the second onCreate would hit the same
        // IllegalStateException that the first test expects.
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        app.onCreate();
        return app.getResources().getConfiguration().locale;
    }
}
