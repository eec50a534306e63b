package adapters;

import android.app.Activity;

/** The base of the app's item lists: the screen they belong to. */
public class BaseAdapter {
    public Activity activity;
}
