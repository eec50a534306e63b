package com.landetia.galleryapp.action;

import android.content.Intent;

import app.binding.ThemeActivity;

import callbacks.DelayedStart;

import com.onesignal.b4_2;

import core.FeatureFlags;

import helpers.AppConfig;

public final class LoaderAction extends ThemeActivity {
    @Override
    public final void initActivity() {
        b4_2.y(this);
        b4_2.M("YOUR_ONESIGNAL_APP_ID");
        // The migration runs at most once. The flag is written before the delayed start is queued.
        // A first launch has nothing to migrate, so it marks the migration done and goes straight
        // home.
        if (AppConfig.getPrefs(this).sharedPrefs.getBoolean("were_favorites_migrated", false)) {
            startActivity(new Intent(this, HomeAction.class));
            finish();
            return;
        }
        if (AppConfig.getPrefs(this).getLaunchCount() == 0) {
            AppConfig.getPrefs(this).sharedPrefs.edit().putBoolean("were_favorites_migrated", true).apply();
            startActivity(new Intent(this, HomeAction.class));
            finish();
            return;
        }
        AppConfig.getPrefs(this).sharedPrefs.edit().putBoolean("were_favorites_migrated", true).apply();
        FeatureFlags.runWhenReady(new DelayedStart(15, this));
    }
}
