package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.Date;

/**
 * The app's text helpers that the viewer's details line calls under this name: a file size and a
 * modification date as the user reads them; and, for MultiTypeHandler's font loading, androidx core's font
 * file helpers (a temporary file, copying into it, closing quietly).
 */
public final class d_2 {
    private d_2() {
    }

    /** 1536 bytes give "1.5 KB"; 0 or less gives "0 B". */
    public static String m(long bytes) {
        if (bytes <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = (int) (Math.log10(bytes) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, group)) + " " + units[group];
    }

    /** A null date or time format means the device's own format. */
    public static String l(long millis, Context context, String dateFormat, String timeFormat) {
        Date date = new Date(millis);
        String datePart = dateFormat != null ? DateFormat.format(dateFormat, date).toString() : DateFormat.getDateFormat(context).format(date);
        String timePart = timeFormat != null ? DateFormat.format(timeFormat, date).toString() : DateFormat.getTimeFormat(context).format(date);
        return datePart + ", " + timePart;
    }

    public static void a(Closeable closeable) {
        TypefaceCompatUtil.closeQuietly(closeable);
    }

    public static File n(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean f(File file, InputStream is) {
        return TypefaceCompatUtil.copyToFile(file, is);
    }

    public static boolean e(File file, Resources res, int id) {
        return TypefaceCompatUtil.copyToFile(file, res, id);
    }
}
