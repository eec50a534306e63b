package app.listeners;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import com.landetia.galleryapp.action.NotePageAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1: the viewer's file is saved (copied) to the chosen path. */
public final class SaveRunnable implements Function0 {
    public final NotePageAction action;
    public final String source;
    public final String destination;
    public final int kind;

    public SaveRunnable(NotePageAction action, String source, String destination, int kind) {
        this.action = action;
        this.source = source;
        this.destination = destination;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            Files.copy(new File(this.source).toPath(), new File(this.destination).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ignored) {
        }
        return Unit.INSTANCE;
    }
}
