package app.browser;

import activities.BaseActivity;

/** The file browser's state: the screen it shows on. */
public class BrowserHolder {
    public BaseActivity activity;
}
