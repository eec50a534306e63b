package app.browser;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Takes the files a folder listing found into the list, and redraws the browser. */
public final class BrowserCallback implements Function1 {
    public final Browser browser;
    public final ArrayList files;

    public BrowserCallback(Browser browser, ArrayList files) {
        this.browser = browser;
        this.files = files;
    }

    @Override
    public Object invoke(Object found) {
        this.files.clear();
        this.files.addAll((List) found);
        this.browser.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
