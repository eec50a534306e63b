package com.landetia.galleryapp;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.github.ajalt.reprint.module.marshmallow.MarshmallowReprintModule;
import com.onesignal.j1_2;

import download.GalleryDownloader;

import fingerprint.CacheType;
import fingerprint.FingerprintModule;
import belverix.TaskRunner;

import imageloader.ImageLoader;

import java.util.Locale;

import logging.LogCallback;

import platform.FeatureFlags;

import settings.ActivityUtils;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
      
        // English is forced only when the preference is on and FeatureFlags.usesSystemLanguage()
        // is false. It runs first so later resource reads get the new locale.
        if (ActivityUtils.getConfig(this).prefs.getBoolean("use_english", false) && !FeatureFlags.usesSystemLanguage()) {
            Configuration configuration = getResources().getConfiguration();
            configuration.locale = Locale.ENGLISH;
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        taskRunner.context = getApplicationContext();
        FingerprintModule currentModule = taskRunner.module;
        LogCallback callback = TaskRunner.callback;
        // A fingerprint module is chosen only if none is set yet. Otherwise the existing one is
        // kept.
        if (currentModule == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            MarshmallowReprintModule marshmallowReprintModule = new MarshmallowReprintModule(this, callback);
            // On API 23 without Marshmallow fingerprint hardware, try the Spass module instead
            if (sdkInt == 23 && !marshmallowReprintModule.isHardwarePresent()) {
                try {
                    // The Spass module is loaded by class name. If the class is absent or any step
                    // throws, the exception is swallowed and no module is set.
                    FingerprintModule spassModule = (FingerprintModule) Class.forName("com.github.ajalt.reprint.module.spass.SpassReprintModule").getConstructor(Context.class, CacheType.class).newInstance(this, callback);
                    if (spassModule != null && ((currentModule == null || spassModule.tag() != currentModule.tag()) && spassModule.isHardwarePresent())) {
                        taskRunner.module = spassModule;
                    }
                } catch (Exception e) {
                }
            } else if ((currentModule == null || marshmallowReprintModule.tag() != currentModule.tag()) && marshmallowReprintModule.isHardwarePresent()) {
                taskRunner.module = marshmallowReprintModule;
            }
        }
        j1_2 builder = new j1_2(this);
        GalleryDownloader downloader = new GalleryDownloader();
        // The builder must not already hold a downloader, or this throws.
        if (builder.e != null) {
            throw new IllegalStateException("Downloader already set.");
        }
        builder.e = downloader;
        ImageLoader loader = builder.a();
        // The ImageLoader singleton is set once, under its class lock. A second assignment in the
        // same process throws.
        synchronized (ImageLoader.class) {
            if (ImageLoader.instance != null) {
                throw new IllegalStateException("Singleton instance already exists.");
            }
            ImageLoader.instance = loader;
        }
    }
}
