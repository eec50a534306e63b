// Stand-in for androidx.activity.contextaware.ContextAwareHelper, whose context field is private.
package belverix;

import android.content.Context;

/** The context an activity hands to its context-available listeners; null once destroyed. */
public final class ContextHelper {
    public Context context;
}
