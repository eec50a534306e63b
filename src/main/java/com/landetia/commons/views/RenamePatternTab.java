package com.landetia.commons.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landetia.galleryapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import activities.BaseActivity;
import app.extensions.ActivityUtils;
import app.gallery.rename.RenameFilesCallback;
import app.models.RenameFormat;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import storage.FileOperations;

/** The pattern rename tab: each file gets the pattern as its name, %i replaced by a running number from 1. */
public class RenamePatternTab extends RelativeLayout {
    /** The screen the rename runs for. */
    public BaseActivity activity;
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

    /**
     * Names the files by the typed pattern, keeping their extensions: after access to their media
     * store items is granted, RenameFilesCallback renames them and calls callback.
     */
    public void rename(List<String> paths, Function1 callback) {
        pattern = ((TextView) findViewById(R.id.rename_pattern_value)).getText().toString();
        if (pattern.isEmpty()) {
            return;
        }
        counter = 0;
        ArrayList items = new ArrayList<>();
        for (String path : paths) {
            items.add(ActivityUtils.toStoredItem(getContext(), new File(path)));
        }
        Pair pair = FileOperations.getPathsAndUris(getContext(), items);
        ArrayList uris = (ArrayList) pair.getSecond();
        RenameFormat format = Build.VERSION.SDK_INT >= 30 ? RenameFormat.DISPLAY_NAME : RenameFormat.COPY;
        activity.requestUrisAccess(uris, new RenameFilesCallback(uris, activity, (ArrayList) pair.getFirst(), this, true, format, callback));
    }
}
