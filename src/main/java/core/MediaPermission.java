package core;

import android.os.Build;

/** The permission that Home's media needs on this Android version. */
public final class MediaPermission {
    private MediaPermission() {
    }

    /** From Android 13 media is read with READ_MEDIA_IMAGES, before it with READ_EXTERNAL_STORAGE. */
    public static String get() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
    }
}
