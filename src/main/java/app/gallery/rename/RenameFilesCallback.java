/*
 * Runs one of two jobs, picked by type at construction: type 0 renames files from the pattern tab,
 * and type 1 writes a rotated copy of an image. The type 0 path asks the tab for each item's new
 * path and skips items where that is null. Otherwise it copies the item, updates its display name
 * or posts a UiTask, depending on the format ordinal, and finishes with UiTask 4 or an
 * ErrorRunnable. The type 1 path receives an output stream. It rotates JPEGs through ExifInterface
 * on a temp copy and other images by re-encoding their pixels into that stream. It then copies the
 * temp path to the destination, rescans it, restores the source's modified time and calls the
 * callback. Fields are loosely typed and cast back in invoke according to type.
 */
package app.gallery.rename;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import com.landetia.commons.views.RenamePatternTab;
import com.landetia.galleryapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import activities.BaseActivity;
import app.extensions.ActivityUtils;
import storage.FileOperations;
import app.helpers.UiTask;
import theme.ThemeRefresher;
import app.misc.NavigationUtils;
import app.models.RenameFormat;
import app.models.StoredItem;
import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.exifinterface.media.ExifInterface;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RenameFilesCallback extends Lambda implements Function1 {
    // 0 renames files by pattern, 1 writes a rotated copy of an image
    public final int type;
    /**
     * Holds the Uri list for type 0 and the source path for type 1; the casts in invoke rely on
     * type matching.
     */
    public final Serializable sources;
    public final BaseActivity activity;
    /**
     * Holds the path list parallel to sources for type 0 and the temp path for type 1.
     */
    public final Serializable targets;
    /**
     * Holds the pattern tab for type 0 and, for type 1, an IntRef with the rotation in degrees.
     */
    public final Object extra;
    /**
     * For type 0 it is passed to getNewPath; for type 1 it decides whether a null stream shows an
     * error toast.
     */
    public final boolean flag;
    /**
     * Holds the rename format for type 0 and the final destination path for type 1.
     */
    public final Object destination;
    /**
     * This is a Function1 for type 0 and a Function0 for type 1.
     */
    public final Function callback;

    /**
     * Builds the type 0 pattern-rename job.
     */
    public RenameFilesCallback(ArrayList uris, BaseActivity activity, ArrayList paths, RenamePatternTab tab, boolean flag, RenameFormat format, Function1 callback) {
        super(1);
        this.type = 0;
        this.sources = uris;
        this.activity = activity;
        this.targets = paths;
        this.extra = tab;
        this.flag = flag;
        this.destination = format;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.type) {
                case 0:
                    // For type 0, obj is the Boolean access result; false skips the work.
                    if ((Boolean) obj) {
                        try {
                            Iterable uriList = (ArrayList) this.sources;
                            ArrayList pathList = (ArrayList) this.targets;
                            RenamePatternTab tab = (RenamePatternTab) this.extra;
                            RenameFormat format = (RenameFormat) this.destination;
                            Function1 onFinished = (Function1) this.callback;
                            Iterator iterator = uriList.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                Uri uri = (Uri) next;
                                // The path is read at the Uri's index, so both lists must be the
                                // same length.
                                String path = (String) pathList.get(index);
                                // A null new path skips this item but still advances the index.
                                String newPath = RenamePatternTab.getNewPath(tab, path, this.flag);
                                if (newPath != null) {
                                    String newName = NavigationUtils.getFileName(newPath);
                                    // Ordinal 0 copies the item under the new name, 1 renames the
                                    // display name and moves the favorite entry, and 2 posts a
                                    // UiTask with code 3 for each item.
                                    int ordinal = format.ordinal();
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal == 2) {
                                                this.activity.runOnUiThread(new UiTask(3, onFinished));
                                            }
                                        } else {
                                            ContentValues contentValues = new ContentValues();
                                            contentValues.put("_display_name", newName);
                                            tab.getContext().getContentResolver().update(uri, contentValues, null, null);
                                            // The favorite entry is moved so that it follows the
                                            // item to newPath.
                                            FileOperations.moveFavorite(this.activity, path, newPath);
                                        }
                                    } else {
                                        File file = new File(path);
                                        Context context = tab.getContext();
                                        StoredItem source = ActivityUtils.toStoredItem(context, file);
                                        // Only the file name is taken from newPath; the item stays
                                        // in its original parent folder.
                                        String renamedPath = NavigationUtils.getParentPath(path) + "/" + newName;
                                        StoredItem renamedItem = new StoredItem(renamedPath, newName, source.isDirectory, source.children, source.size, source.modified);
                                        // The follow-up steps run only when the copy reports
                                        // success. A failed copy leaves that file as it was, and
                                        // the loop goes on; copyItem tells of a taken name.
                                        if (NavigationUtils.copyItem(this.activity, source, renamedItem)) {
                                            if (!ActivityUtils.getConfig(this.activity).getKeepLastModified()) {
                                                new File(renamedPath).setLastModified(System.currentTimeMillis());
                                            }
                                            files.MediaStoreFiles.deleteFile(this.activity.getContentResolver(), uri);
                                            FileOperations.updateInMediaStore(this.activity, path, renamedPath);
                                            ThemeRefresher.rescanPaths(this.activity, CollectionsKt.arrayListOf(renamedPath), null);
                                        }
                                    }
                                }
                                index = nextIndex;
                            }
                            // Posted once, after the loop, with code 4.
                            this.activity.runOnUiThread(new UiTask(4, (Function1) this.callback));
                        } catch (Exception e) {
                            // Here ErrorRunnable gets 0; the simple-rename flow passes 1.
                            this.activity.runOnUiThread(new ErrorRunnable(this.activity, e, (Function1) this.callback, 0));
                        }
                    }
                    return unit;
                default:
                    // For type 1, obj is the output stream. A null stream ends the job, with a
                    // toast only when flag is set, and the callback is not run.
                    OutputStream outputStream = (OutputStream) obj;
                    if (outputStream == null) {
                        if (this.flag) {
                            ActivityUtils.showToast(R.string.unknown_error_occurred, 0, this.activity);
                        }
                    } else {
                        String sourcePath = (String) this.sources;
                        // The time is read before anything is written, so it can be restored on
                        // the destination at the end.
                        long lastModified = new File(sourcePath).lastModified();
                        // The check ignores case, so "IMG.JPG" and "a.jpeg" both take the EXIF
                        // branch. That branch never writes to outputStream.
                        if (StringsKt.endsWith(sourcePath, ".jpg", true) || StringsKt.endsWith(sourcePath, ".jpeg", true)) {
                            String tempPath = (String) this.targets;
                            NavigationUtils.copyFile(this.activity, sourcePath, tempPath);
                            ActivityUtils.saveExifRotation(this.activity, new ExifInterface(tempPath), ((Ref.IntRef) this.extra).element);
                        } else {
                            InputStream sourceStream = FileOperations.getFileInputStream(this.activity, sourcePath);
                            Bitmap bitmap = BitmapFactory.decodeStream(sourceStream);
                            // The source stream is closed right after decoding, before the rotated
                            // bitmap is built.
                            sourceStream.close();
                            String tempPath = (String) this.targets;
                            FileOutputStream fileOutputStream = (FileOutputStream) outputStream;
                            int degrees = ((Ref.IntRef) this.extra).element;
                            Matrix matrix = new Matrix();
                            matrix.postRotate(degrees);
                            // A 90-degree rotation swaps the sides, so a 4000x3000 bitmap comes
                            // out 3000x4000.
                            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            // The compression format is chosen from the temp path; quality 90
                            // matters only for lossy formats.
                            rotatedBitmap.compress(NavigationUtils.getCompressionFormat(tempPath), 90, fileOutputStream);
                        }
                        String tempPath = (String) this.targets;
                        String destinationPath = (String) this.destination;
                        // Both branches end here, copying the temp path to the destination.
                        NavigationUtils.copyFile(this.activity, tempPath, destinationPath);
                        ThemeRefresher.rescanPaths(this.activity, CollectionsKt.arrayListOf(destinationPath), null);
                        // This restores the time that was read from the source before the write.
                        NavigationUtils.updateLastModified(this.activity, destinationPath, lastModified);
                        // The stream is flushed and closed only after the copy and rescan.
                        outputStream.flush();
                        outputStream.close();
                        ((Function0) this.callback).invoke();
                    }
                    return unit;
            }
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions from the stream and EXIF work leave invoke unchanged
            // without being declared.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the type 1 rotation job.
     */
    public RenameFilesCallback(boolean flag, BaseActivity activity, String sourcePath, String tempPath, Ref.IntRef rotation, String destinationPath, Function0 callback) {
        super(1);
        this.type = 1;
        this.flag = flag;
        this.activity = activity;
        this.sources = sourcePath;
        this.targets = tempPath;
        this.extra = rotation;
        this.destination = destinationPath;
        this.callback = callback;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
