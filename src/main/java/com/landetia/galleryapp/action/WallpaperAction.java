package com.landetia.galleryapp.action;

import android.app.WallpaperManager;

import activities.BaseActivity;

/** The set-wallpaper screen, as far as TaskRunnable kind 18 needs it. */
public class WallpaperAction extends BaseActivity {
    /** Which wallpaper to set: WallpaperManager.FLAG_SYSTEM, FLAG_LOCK or both. */
    public int wallpaperPosition = WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;

    public final WallpaperManager getWallpaperManager() {
        return WallpaperManager.getInstance(this);
    }
}
