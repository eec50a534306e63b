/*
 * Initializes push messaging, then routes on the were_favorites_migrated flag. When the flag is
 * already set, or on a first launch (launch count 0), it opens HomeAction and finishes. Otherwise
 * it sets the flag and hands off to a DelayedStart through FeatureFlags.runInBackground. The flag
 * is written before that hand-off, so the DelayedStart path runs only while the flag is still
 * unset.
 */
package com.landetia.galleryapp.action;

import android.content.Intent;

import activities.ThemeActivity;

import callbacks.DelayedStart;

import com.onesignal.OneSignal;

import core.FeatureFlags;

import app.extensions.ActivityUtils;

public final class LoaderAction extends ThemeActivity {
    @Override
    public final void initActivity() {
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        if (ActivityUtils.getConfig(this).sharedPrefs.getBoolean("were_favorites_migrated", false)) {
            startActivity(new Intent(this, HomeAction.class));
            finish();
            return;
        }
        if (ActivityUtils.getConfig(this).getLaunchCount() == 0) {
            ActivityUtils.getConfig(this).sharedPrefs.edit().putBoolean("were_favorites_migrated", true).apply();
            startActivity(new Intent(this, HomeAction.class));
            finish();
            return;
        }
        ActivityUtils.getConfig(this).sharedPrefs.edit().putBoolean("were_favorites_migrated", true).apply();
        FeatureFlags.runInBackground(new DelayedStart(15, this));
    }
}
