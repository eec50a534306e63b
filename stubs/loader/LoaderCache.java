// Stand-in for Lottie's LottieCompositionFactory task cache (private in lottie).
package loader;

import java.util.HashMap;

public final class LoaderCache {
    public static final HashMap CACHE = new HashMap();
}
