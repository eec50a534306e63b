package app.listeners;

import java.io.File;
import java.io.FileOutputStream;

import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.NotePageAction;

import app.extensions.ActivityUtils;
import app.gallery.rename.RenameFilesCallback;
import fragments.MediaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Kind 1: the viewer's file, turned as its page shows it, is written to the chosen path by
 * RenameFilesCallback's rotation form, through a temp file of the same name; the viewer then lists
 * its folder again.
 */
public final class SaveRunnable implements Function0 {
    public final NotePageAction action;
    public final String source;
    public final String destination;
    public final int kind;
    /** The page's turn, read on the main thread when the save is asked for. */
    public final Ref.IntRef rotation = new Ref.IntRef();

    public SaveRunnable(NotePageAction action, String source, String destination, int kind) {
        this.action = action;
        this.source = source;
        this.destination = destination;
        this.kind = kind;
        MediaFragment page = action.getCurrentFragment();
        this.rotation.element = page == null ? 0 : page.rotationDegrees;
    }

    @Override
    public Object invoke() {
        File temp = new File(this.action.getCacheDir(), new File(this.destination).getName());
        try (FileOutputStream output = new FileOutputStream(temp)) {
            new RenameFilesCallback(true, this.action, this.source, temp.getPath(), this.rotation, this.destination, () -> {
                this.action.runOnUiThread(() -> this.action.openPath(this.destination));
                return Unit.INSTANCE;
            }).invoke(output);
        } catch (Exception e) {
            this.action.runOnUiThread(() -> ActivityUtils.showToast(R.string.unknown_error_occurred, 0, this.action));
        }
        temp.delete();
        return Unit.INSTANCE;
    }
}
