// Test-only stand-in: Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which the SDK 35 jar lacks.
package android.app.wallpaper;

public final class WallpaperDescription {
}
