// Stand-in for androidx biometric's prompt fragment, as far as TaggedValue's help-text observer uses it.
package prompt;

import android.os.Handler;
import android.widget.TextView;

public class SnackbarHost {
    public Handler handler;
    public Runnable resetRunnable;
    public TextView helpView;
}
