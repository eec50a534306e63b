package helpers;

import android.Manifest;
import android.os.Build;

/** The permissions the media grid needs to read photos and videos. */
public final class MediaPermissions {
    private MediaPermissions() {
    }

    public static String[] getRequired() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
