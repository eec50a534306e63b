package wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/** Sets the wallpaper where it is asked for (home screen, lock screen or both). */
public final class WallpaperHelper {
    private WallpaperHelper() {
    }

    public static void setWallpaper(WallpaperManager manager, Bitmap bitmap, int which) throws IOException {
        manager.setBitmap(bitmap, null, true, which);
    }
}
