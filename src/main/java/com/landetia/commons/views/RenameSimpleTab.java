package com.landetia.commons.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landetia.galleryapp.R;

import java.io.File;
import java.util.List;

import activities.BaseActivity;
import app.extensions.ActivityUtils;
import app.gallery.rename.RenamePreviewCallback;
import app.models.RenameFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import storage.FileOperations;

public class RenameSimpleTab extends RelativeLayout {
    /** The screen the rename runs for; the rename is dropped without one. */
    public BaseActivity activity;
    public boolean ignoreClicks;
    public boolean stopLooping;

    public RenameSimpleTab(Context context) {
        super(context);
    }

    public RenameSimpleTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIgnoreClicks(boolean ignoreClicks) {
        this.ignoreClicks = ignoreClicks;
    }

    public void setStopLooping(boolean stopLooping) {
        this.stopLooping = stopLooping;
    }

    /**
     * Adds the typed text after each file's base name (append) or before its name, in place. A name
     * that is taken leaves its file as it was, and the user is told. A file that can't be renamed so
     * stops the loop, and RenamePreviewCallback renames the ones not yet renamed through the media
     * store. callback gets true once every file is renamed or passed over.
     */
    public void rename(List<String> paths, Function1 callback) {
        String text = ((TextView) findViewById(R.id.rename_simple_value)).getText().toString();
        boolean append = ((CompoundButton) findViewById(R.id.rename_simple_append)).isChecked();
        if (text.isEmpty() || ignoreClicks) {
            return;
        }
        setIgnoreClicks(true);
        setStopLooping(false);
        Ref.IntRef remaining = new Ref.IntRef();
        remaining.element = paths.size();
        RenamePreviewCallback result = new RenamePreviewCallback(remaining, callback, this, paths, append, text);
        for (String path : paths) {
            if (stopLooping) {
                return;
            }
            File file = new File(path);
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String newName = !append ? text + name : dot == -1 ? name + text : name.substring(0, dot) + text + name.substring(dot);
            File renamed = new File(file.getParent(), newName);
            if (renamed.exists()) {
                ActivityUtils.showToast(R.string.file_already_exists, 0, getContext());
                result.invoke(true, RenameFormat.NONE);
            } else if (file.renameTo(renamed)) {
                FileOperations.updateInMediaStore(getContext(), path, renamed.getPath());
                result.invoke(true, RenameFormat.NONE);
            } else {
                result.invoke(false, Build.VERSION.SDK_INT >= 30 ? RenameFormat.DISPLAY_NAME : RenameFormat.COPY);
            }
        }
    }
}
