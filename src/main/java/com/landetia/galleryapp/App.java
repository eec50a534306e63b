/*
 * Runs once when the app process starts. It schedules the new-photo job and, when the user asked
 * for it, forces the English locale. It then picks a fingerprint module for the shared
 * ReprintInternal instance and installs a Picasso loader that downloads through GalleryDownloader
 * as the process-wide instance. The Picasso singleton is set last, so a failure in the earlier
 * steps stops it from being installed.
 */
package com.landetia.galleryapp;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.github.ajalt.reprint.module.marshmallow.MarshmallowReprintModule;
import com.squareup.picasso.Picasso;

import download.GalleryDownloader;

import fingerprint.FingerprintModule;
import fingerprint.ReprintInternal;

import java.util.Locale;

import logging.LogCallback;

import core.FeatureFlags;

import app.extensions.ActivityUtils;
import com.landetia.galleryapp.jobs.NewPhotoFetcher;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        NewPhotoFetcher.scheduleJob(this);
      
        // English is forced only when the "use_english" preference is true and the feature flag
        // says the system language is not used. In every other case the device locale stays.
        if (ActivityUtils.getConfig(this).prefs.getBoolean("use_english", false) && !FeatureFlags.usesSystemLanguage()) {
            Configuration configuration = getResources().getConfiguration();
            configuration.locale = Locale.ENGLISH;
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
        ReprintInternal reprint = ReprintInternal.INSTANCE;
        reprint.context = getApplicationContext();
        FingerprintModule currentModule = reprint.module;
        LogCallback callback = ReprintInternal.callback;
        // A module is chosen only when none is set yet. Because currentModule is null inside this
        // block, the tag comparisons below always pass, and the choice rests on isHardwarePresent
        // alone.
        if (currentModule == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // The Marshmallow module is built before the branch because it also serves as the
            // hardware probe for the API 23 check.
            MarshmallowReprintModule marshmallowReprintModule = new MarshmallowReprintModule(this, callback);
            // On API 23 without Marshmallow fingerprint hardware, try the Spass module instead
            if (sdkInt == 23 && !marshmallowReprintModule.isHardwarePresent()) {
                try {
                    // The Spass module is loaded by name through reflection. If the class or its
                    // constructor is missing, the exception is swallowed and reprint.module stays
                    // unset.
                    FingerprintModule spassModule = (FingerprintModule) Class.forName("com.github.ajalt.reprint.module.spass.SpassReprintModule").getConstructor(Context.class, LogCallback.class).newInstance(this, callback);
                    if (spassModule != null && ((currentModule == null || spassModule.tag() != currentModule.tag()) && spassModule.isHardwarePresent())) {
                        reprint.module = spassModule;
                    }
                } catch (Exception e) {
                }
            } else if ((currentModule == null || marshmallowReprintModule.tag() != currentModule.tag()) && marshmallowReprintModule.isHardwarePresent()) {
                reprint.module = marshmallowReprintModule;
            }
        }
        Picasso.Builder builder = new Picasso.Builder(this);
        GalleryDownloader downloader = new GalleryDownloader();
        builder.downloader(downloader);
        Picasso loader = builder.build();
        // The Picasso singleton is set once. A second assignment in the same process throws.
        Picasso.setSingletonInstance(loader);
    }
}
