package app.listeners;

import android.graphics.Bitmap;
import android.print.PrintAttributes;
import android.print.PrintManager;

import app.misc.NavigationUtils;
import app.util.ActivityUtils;
import com.bumptech.glide.load.engine.GlideException;
import com.landetia.galleryapp.action.NotePageAction;

/**
 * Listener for a bitmap load that starts a print job on success. The failure path only shows a
 * message.
 */
public final class PrintImageListener implements k6.f_2 {

    public final NotePageAction activity;
    public final r3.c_2 binding;
    public final String jobName;

    public PrintImageListener(NotePageAction notePageAction, r3.c_2 printHelper, String jobName) {
        this.activity = notePageAction;
        this.binding = printHelper;
        this.jobName = jobName;
    }

    @Override
    public final boolean e(GlideException glideException, l6.j_2 target) {
        ae.b_2.j(target, "target");
        // A null exception or a null message falls back to an empty string, and false is returned
        // either way.
        String message = glideException != null ? glideException.getLocalizedMessage() : null;
        ActivityUtils.showError(1, this.activity, message == null ? "" : message);
        return false;
    }

    @Override
    public final void n(Object resource, Object model, l6.j_2 target, u5.a_2 dataSource, boolean firstResource) {
        Bitmap bitmap = (Bitmap) resource;
        ae.b_2.j(model, "model");
        ae.b_2.j(target, "target");
        ae.b_2.j(dataSource, "dataSource");
        // The job name is the file name taken from jobName, and the same name is passed to the
        // print adapter.
        String printJobName = NavigationUtils.getFileName(this.jobName);
        PrintManager printManager = (PrintManager) this.binding.a.getSystemService("print");
        // Landscape is used only when width exceeds height. 1200x800 prints landscape, while
        // 800x800 and 800x1200 print portrait.
        PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE;
        if (bitmap.getWidth() <= bitmap.getHeight()) {
            mediaSize = PrintAttributes.MediaSize.UNKNOWN_PORTRAIT;
        }
        PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(mediaSize).setColorMode(2).build();
        printManager.print(printJobName, new r3.b_2(this.binding, printJobName, this.binding.b, bitmap), attributes);
    }
}
