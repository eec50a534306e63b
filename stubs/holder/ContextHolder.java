// Mirrors Lottie's LottieNetworkCacheProvider (4.2.2 is served and in the build; its one public member is
// getCacheDir()) as TaggedValue's cache folder reads it: the context that the library's own provider captures and keeps
// private, which the caller reads as a field, so this stays.
package holder;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
