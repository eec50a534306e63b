/*
 * Adds a downward swipe that closes the activity to a base fragment for media views, and builds
 * text for a medium's path and details. handleTouch must see every MotionEvent of a gesture.
 * ACTION_DOWN records the start point and time in the fields, a second pointer sets multiTouch,
 * and ACTION_UP or ACTION_CANCEL measures the swipe and resets multiTouch. getDetailsText combines
 * file-system, MediaStore and EXIF data into lines chosen by the configured extended-details
 * flags. getDisplayPath swaps special storage paths for a readable form, and subclasses supply
 * updateLoadingState.
 */
package gallery.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.landetia.galleryapp.R;

import java.io.File;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import common.FormatUtils;
import storage.FileOperations;
import theme.ThemeRefresher;
import app.models.Medium;
import app.misc.NavigationUtils;
import app.extensions.ActivityUtils;

public abstract class GalleryBaseFragment extends Fragment {
    public ActionListener listener;
    /**
     * Set when a second pointer touches during the gesture; it blocks the close swipe and is
     * cleared on every ACTION_UP or ACTION_CANCEL.
     */
    public boolean multiTouch;
    /**
     * Wall-clock time of the last ACTION_DOWN, used to limit the swipe duration.
     */
    public long touchTime;

    /**
     * Raw screen coordinates of the last ACTION_DOWN, the start point for the swipe deltas.
     */
    public float downX;
    public float downY;
    /**
     * Minimum downward travel in raw pixels for the close gesture.
     */
    public final float swipeThreshold = 100.0f;

    public void handleTouch(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch = true;
                break;

            // ACTION_CANCEL is measured exactly like ACTION_UP.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Deltas are start minus end, so a downward swipe gives a negative deltaY; down at
                // y=200 and up at y=450 gives deltaY=-250, which passes the -100 threshold.
                float deltaX = downX - event.getRawX();
                float deltaY = downY - event.getRawY();
                long duration = System.currentTimeMillis() - touchTime;

                // The swipe must use one pointer, be more vertical than horizontal, travel over
                // 100 px downward and take under 300 ms.
                if (!multiTouch && Math.abs(deltaY) > Math.abs(deltaX) && deltaY < -swipeThreshold && duration < 300) {
                    Context context = getContext();
                    // The gesture is on unless the allow_down_gesture preference is false; with no
                    // context, nothing happens.
                    if (context != null && ActivityUtils.getConfig(context).prefs.getBoolean("allow_down_gesture", true)) {
                        // Slide down effect
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                        Activity activity2 = getActivity();
                        if (activity2 != null) {
                            // Enter animation 0 and exit animation slide_down make the finishing
                            // activity slide down off the screen.
                            activity2.overridePendingTransition(0, R.anim.slide_down);
                        }
                    }
                }
                multiTouch = false;
                break;

            default:
                // Only ACTION_DOWN records a start; moves and other actions change nothing.
                if (action == MotionEvent.ACTION_DOWN) {
                    touchTime = System.currentTimeMillis();
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                break;
        }
    }

    public abstract void updateLoadingState(boolean state);

    /**
     * Flags from getExtendedDetails select the parts: 1 name, 2 parent-path text, 4 size, 8
     * resolution, 16 modified date, 32 manufacturer, 64 exposure, 128 focal length, 0x800
     * location. Empty parts are skipped, and each kept part is followed by System.lineSeparator().
     */
    public final String getDetailsText(Medium item) {
        File file = new File(item.path);
        Context context = this.getContext();
        String res = "";
        // A path that does not exist yields an empty string; with no context, the existence check
        // is skipped.
        if (context != null && !FileOperations.pathExists(context, file.getAbsolutePath(), null)) {
            return "";
        }
        // Trailing slashes are trimmed and one is added back, so /sdcard/DCIM gives /sdcard/DCIM/
        // with exactly one slash.
        String parentPath = StringsKt.trimEnd(file.getParent(), new char[]{'/'}) + "/";
        ExifInterface exif;
        try {
            // If EXIF cannot be read, the whole result is empty, even for the parts that do not
            // use EXIF.
            exif = new ExifInterface(item.path);
        }
        catch (Exception ignored) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Context context2 = this.getContext();
        Intrinsics.checkNotNull(context2);
        // From here on the context must be non-null; checkNotNull throws if the fragment is
        // detached.
        int flags = ActivityUtils.getConfig(context2).getExtendedDetails();
        if ((1 & flags) != 0) {
            String name = item.name;
            if (name.length() > 0) {
                sb.append(name);
                sb.append(System.lineSeparator());
            }
        }
        if ((2 & flags) != 0 && parentPath.length() > 0) {
            sb.append(parentPath);
            sb.append(System.lineSeparator());
        }
        if ((flags & 4) != 0) {
            String bytesSize = FormatUtils.formatSize(file.length());
            if (bytesSize.length() > 0) {
                sb.append(bytesSize);
                sb.append(System.lineSeparator());
            }
        }
        Point resolutionPoint;
        // Resolution is looked up only when bit 8 is set; the second check formats it and skips it
        // when no resolution is found.
        if ((flags & 8) != 0) {
            Context ctx_1 = this.getContext();
            Intrinsics.checkNotNull(ctx_1);
            resolutionPoint = ActivityUtils.getResolution(ctx_1, file.getAbsolutePath());
        }
        else {
            resolutionPoint = null;
        }

        if ((flags & 8) != 0) {
            String resolution;
            if(resolutionPoint != null) {
                resolution = ThemeRefresher.formatResolution(resolutionPoint);
            }
            else {
                resolution = null;
            }

            if (resolution != null && resolution.length() > 0) {
                sb.append(resolution);
                sb.append(System.lineSeparator());
            }
        }
        if ((flags & 16) != 0) {
            String[] filePathColumn = new String[]{"date_modified"};
            // The modified date is looked up in MediaStore by matching the _data column to the
            // absolute path; date_modified is in seconds, hence the multiplication by 1000.
            Uri filesUri = MediaStore.Files.getContentUri("external");
            String[] selectionArgs = new String[]{file.getAbsolutePath()};
            Context ctx_2 = this.getContext();
            Intrinsics.checkNotNull(ctx_2);
            Cursor cursor = ctx_2.getContentResolver().query(filesUri, filePathColumn, "_data = ?", selectionArgs, null);

            String lastModified;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        long modifiedMillis = NavigationUtils.getLongValue(cursor, "date_modified") * 1000L;
                        Context ctx_3 = this.getContext();
                        Intrinsics.checkNotNull(ctx_3);
                        lastModified = FormatUtils.formatDateTime(modifiedMillis, ctx_3, null, null);
                    }
                    else {
                        // With no matching row, the file system's last-modified time, already in
                        // milliseconds, is used instead.
                        long fileModified = file.lastModified();
                        Context ctx_4 = this.getContext();
                        Intrinsics.checkNotNull(ctx_4);
                        lastModified = FormatUtils.formatDateTime(fileModified, ctx_4, null, null);
                    }
                }
                catch (Throwable e) {
                    // The cursor is closed on both paths; on error, closeFinally receives the
                    // thrown exception, which is then rethrown.
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(cursor, null);
            }
            else {
                // A null cursor leaves the date out entirely instead of falling back to the file
                // time.
                lastModified = "";
            }

            if (lastModified.length() > 0) {
                sb.append(lastModified);
                sb.append(System.lineSeparator());
            }
        }
        if ((flags & 32) != 0) {
            Context ctx_5 = this.getContext();
            Intrinsics.checkNotNull(ctx_5);
            String manufacturerStr = ThemeRefresher.getManufacturerText(exif, ctx_5);
            if (manufacturerStr.length() > 0) {
                sb.append(manufacturerStr);
                sb.append(System.lineSeparator());
            }
        }
        if ((flags & 64) != 0) {
            String exposureTime = ThemeRefresher.getExposureText(exif);
            if (exposureTime.length() > 0) {
                sb.append(exposureTime);
                sb.append(System.lineSeparator());
            }
        }
        if ((flags & 128) != 0) {
            String focalLength = ThemeRefresher.getFocalLengthText(exif);
            if (focalLength.length() > 0) {
                sb.append(focalLength);
                sb.append(System.lineSeparator());
            }
        }

        if ((flags & 0x800) != 0) {
            String exifLatLong = "";
            ExifInterface locationExif = null;
            try {
                // Location reads the file again with its own ExifInterface; a failure here drops
                // only the location line.
                locationExif = new ExifInterface(item.path);
            }
            catch (Exception ignored) {
            }

            if (locationExif != null) {
                float[] arr = new float[2];
                if (locationExif.getLatLong(arr)) {
                    // For example, latitude 48.5 and longitude 2.25 give "48.5,  2.25".
                    exifLatLong = arr[0] + ",  " + arr[1];
                }

                double altitude = locationExif.getAltitude(0.0);

                // A missing altitude reads as 0.0, and a zero altitude is never shown.
                if (altitude != 0.0) {
                    exifLatLong = exifLatLong + ",  " + altitude + "m";
                }
                // Stripping leading commas and then spaces handles an altitude with no
                // coordinates: ",  35.0m" becomes "35.0m".
                exifLatLong = StringsKt.trim(StringsKt.trimStart(exifLatLong, new char[]{','})).toString();
            }

            if (exifLatLong.length() > 0) {
                sb.append(exifLatLong);
                sb.append(System.lineSeparator());
            }
        }

        // The final trim drops the line separator after the last part.
        res = StringsKt.trim(sb.toString()).toString();
        return res;
    }

    public final String getDisplayPath(Medium item) {
        String path;
        Context context = getContext();

        // Only paths that FileOperations reports as special storage are converted with
        // getReadablePath; other paths, and any call without a context, return item.path
        // unchanged.
        if (context != null && FileOperations.isSpecialStoragePath(context, item.path)) {
            String fPath = item.path;
            Context context2 = getContext();
            Intrinsics.checkNotNull(context2);
            path = NavigationUtils.getReadablePath(context2, fPath);
        }
        else {
            path = item.path;
        }
        return path;
    }
}
