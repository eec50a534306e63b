package com.landetia.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import kotlin.text.StringsKt;

/** The pattern rename tab: each file gets the pattern as its name, %i replaced by a running number from 1. */
public class RenamePatternTab extends RelativeLayout {
    public String pattern = "";
    public int counter;

    public RenamePatternTab(Context context) {
        super(context);
    }

    public RenamePatternTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The file's new path in its folder, keeping its extension when keepExtension; null for an empty pattern. */
    public static String getNewPath(RenamePatternTab tab, String path, boolean keepExtension) {
        if (tab.pattern.isEmpty()) {
            return null;
        }
        String name = tab.pattern.replace("%i", String.valueOf(++tab.counter));
        String extension = StringsKt.substringAfterLast(StringsKt.substringAfterLast(path, "/", path), ".", "");
        return StringsKt.substringBeforeLast(path, "/", path) + "/" + name + (keepExtension && !extension.isEmpty() ? "." + extension : "");
    }
}
