package app.loaders;

import java.util.ArrayList;

/** Loads media off the main thread and is handed the result. */
public abstract class MediaLoader {
    public static void deliverMedia(MediaLoader loader, ArrayList<?> media) {
        loader.onMediaLoaded(media);
    }

    public abstract void onMediaLoaded(ArrayList<?> media);
}
