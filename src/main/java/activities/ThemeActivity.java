package activities;

import android.os.Bundle;

import theme.ThemeRefresher;

/** A screen with no layout of its own: it applies the theme and hands on to initActivity. */
public abstract class ThemeActivity extends BaseActivity {
    public abstract void initActivity();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshTheme();
        initActivity();
    }

    public void refreshTheme() {
        applyBackgroundColor(ThemeRefresher.getBackgroundColor(this));
    }
}
