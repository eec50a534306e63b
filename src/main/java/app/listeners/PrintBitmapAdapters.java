package app.listeners;

import android.graphics.Bitmap;
import android.print.PrintDocumentAdapter;

import androidx.print.PrintHelper;

import java.lang.reflect.Constructor;

/**
 * PrintHelper's own bitmap adapter, which androidx.print keeps private, for PrintImageListener: it
 * calls the print manager itself with the helper's settings, as PrintHelper.printBitmap does.
 */
public final class PrintBitmapAdapters {
    private PrintBitmapAdapters() {
    }

    public static PrintDocumentAdapter create(PrintHelper helper, String jobName, int scaleMode, Bitmap bitmap) {
        try {
            Constructor<?> constructor = Class.forName("androidx.print.PrintHelper$PrintBitmapAdapter").getDeclaredConstructor(
                    PrintHelper.class, String.class, int.class, Bitmap.class, PrintHelper.OnPrintFinishCallback.class);
            constructor.setAccessible(true);
            return (PrintDocumentAdapter) constructor.newInstance(helper, jobName, scaleMode, bitmap, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
