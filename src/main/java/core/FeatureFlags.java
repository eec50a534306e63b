package core;

import android.os.Handler;
import android.os.Looper;

import android.os.Build;

import kotlin.jvm.functions.Function0;

/** Platform-level switches and the background runner shared by the screens. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /** From Android 13 the system keeps each app's language, so the app no longer forces one. */
    public static boolean usesSystemLanguage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /** From Android 11 an app reaches other apps' folders only through the storage access rules. */
    public static boolean hasScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** Setting which wallpaper (home or lock screen) came with Android 7. */
    public static boolean canChooseWallpaperScreen() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** Runs the task on a background thread. */
    public static void runInBackground(Function0 task) {
        new Thread(task::invoke).start();
    }

    /** Runs the task on the main thread. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Pinned shortcuts on the launcher came with Android 8. */
    public static boolean isShortcutSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Runs the task on the main thread. */
    public static void post(Function0 task) {
        new Handler(Looper.getMainLooper()).post(task::invoke);
    }
}
