/*
 * Receives the result of a Glide bitmap load and sends the bitmap to the system print service, or
 * shows an error when the load fails. The PrintHelper and file path given at construction supply
 * the scale mode and the print job name.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.print.PrintAttributes;
import android.print.PrintManager;

import app.misc.NavigationUtils;
import androidx.print.PrintHelper;

import app.extensions.ActivityUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.landetia.galleryapp.action.NotePageAction;
import kotlin.jvm.internal.Intrinsics;

public final class PrintImageListener implements RequestListener {

    public final NotePageAction activity;
    public final PrintHelper printHelper;
    public final String path;

    public PrintImageListener(NotePageAction notePageAction, PrintHelper printHelper, String path) {
        this.activity = notePageAction;
        this.printHelper = printHelper;
        this.path = path;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        // A null exception and a null message both yield an empty string, so showError always gets
        // non-null text.
        String message = glideException != null ? glideException.getLocalizedMessage() : null;
        ActivityUtils.showError(1, this.activity, message == null ? "" : message);
        // Returning false leaves the failure unhandled here, so Glide still notifies the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean firstResource) {
        // The cast assumes the request loads a Bitmap; any other resource type throws
        // ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // The job name is the file name taken from path, and the same name is passed to the
        // print adapter.
        String printJobName = NavigationUtils.getFileName(this.path);
        PrintManager printManager = (PrintManager) this.activity.getSystemService(Context.PRINT_SERVICE);
        PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE;
        // Portrait is chosen when width <= height, so square images print in portrait. For
        // example, 800x600 stays landscape, while 600x800 and 600x600 become portrait.
        if (bitmap.getWidth() <= bitmap.getHeight()) {
            mediaSize = PrintAttributes.MediaSize.UNKNOWN_PORTRAIT;
        }
        PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(mediaSize).setColorMode(PrintAttributes.COLOR_MODE_COLOR).build();
        // The adapter gets the helper's current scale mode. Returning false afterwards still lets
        // Glide deliver the bitmap to the target.
        printManager.print(printJobName, PrintBitmapAdapters.create(this.printHelper, printJobName, this.printHelper.getScaleMode(), bitmap), attributes);
        return false;
    }
}
