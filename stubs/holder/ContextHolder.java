// Stand-in for Lottie's network cache provider, as far as TaggedValue's cache folder reads it: the context whose
// cache folder holds the files.
package holder;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
