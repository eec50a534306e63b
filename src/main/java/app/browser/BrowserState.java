package app.browser;

import java.util.ArrayList;

/** The folders page's list as last applied, and the sort it was applied with. */
public class BrowserState {
    public ArrayList files;
    public int sortMode;
}
