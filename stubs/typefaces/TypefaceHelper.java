// Stand-in for androidx core's TypefaceCompat (its implementation and cache are private there), as
// MultiTypeHandler.createTypeface uses it: the implementation that loads a font file, the loaded-typeface cache and
// its key.
package typefaces;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.analytics.MultiTypeHandler;

public final class TypefaceHelper {
    public static final MultiTypeHandler impl = new MultiTypeHandler(0);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private TypefaceHelper() {
    }

    public static String cacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
