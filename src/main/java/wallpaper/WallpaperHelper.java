package wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Sets a wallpaper on the screens that position names (WallpaperManager.FLAG_SYSTEM, FLAG_LOCK or
 * both).
 */
public final class WallpaperHelper {
    private WallpaperHelper() {
    }

    public static void setWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap, int position) throws IOException {
        wallpaperManager.setBitmap(bitmap, null, true, position);
    }
}
