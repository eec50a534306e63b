package app.callbacks;

import com.landetia.galleryapp.action.NodekhataFolderAction;

import java.io.File;
import java.io.IOException;

import app.extensions.ActivityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Result of a file picker (kind 16: hidden folders screen): hides the picked folder. */
public final class ActionCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        NodekhataFolderAction action = (NodekhataFolderAction) this.target;
        String path = (String) obj;
        // A .nomedia file keeps the media store, and so the gallery, out of the folder.
        try {
            new File(path, ".nomedia").createNewFile();
        } catch (IOException e) {
            ActivityUtils.showError(action, e);
        }
        action.refreshItems();
        return Unit.INSTANCE;
    }
}
