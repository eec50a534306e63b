package com.landetia.galleryapp.action;

import android.app.WallpaperManager;

import activities.BaseActivity;

import app.binding.ScreenBinder;
import app.ui.bindings.SetWallpaperBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The set-wallpaper screen, as far as TaskRunnable kind 18 and LambdaAdapter kind 25 need it. */
public class WallpaperAction extends BaseActivity {
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(16, this));
    /** Which wallpaper to set: WallpaperManager.FLAG_SYSTEM, FLAG_LOCK or both. */
    public int wallpaperPosition = WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;

    public int cropSize;

    public final SetWallpaperBinding getBinding() {
        return (SetWallpaperBinding) this.binding.getValue();
    }

    public final WallpaperManager getWallpaperManager() {
        return WallpaperManager.getInstance(this);
    }
}
