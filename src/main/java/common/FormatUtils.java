package common;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.DecimalFormat;
import java.util.Date;

/**
 * The app's text helpers that the viewer's details line and the properties dialog call: a file
 * size and a modification date as the user reads them.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** 1536 bytes give "1.5 KB"; 0 or less gives "0 B". */
    public static String formatSize(long bytes) {
        if (bytes <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = (int) (Math.log10(bytes) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, group)) + " " + units[group];
    }

    /** A null date or time format means the device's own format. */
    public static String formatDateTime(long millis, Context context, String dateFormat, String timeFormat) {
        Date date = new Date(millis);
        String datePart = dateFormat != null ? DateFormat.format(dateFormat, date).toString() : DateFormat.getDateFormat(context).format(date);
        String timePart = timeFormat != null ? DateFormat.format(timeFormat, date).toString() : DateFormat.getTimeFormat(context).format(date);
        return datePart + ", " + timePart;
    }
}
