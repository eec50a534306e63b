/*
 * Runs the first stage of an exact-duplicate scan on a background thread. It clears two shared
 * registry lists and walks the image paths the media store reports. For each file it computes an
 * MD5 of the content, appends a RawFile and its key, and sends progress to the listener, which
 * must be a DuplicatePhotoScanAction. The loop stops early if the scan is cancelled. Back on the
 * main thread, NameGroupTask starts unless the scan was cancelled.
 */
package dupes;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.landetia.galleryapp.action.DuplicatePhotoScanAction;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import app.gallery.support.AppUtils;

import listener.ScanProgressListener;
import model.RawFile;
import registry.DuplicateRegistry;

/**
 * Lists the images of the media store into DuplicateRegistry.fileNames and rawFiles, keyed by
 * the MD5 of their content, then hands them to NameGroupTask.
 */
public final class ExactDuplicateTask extends AsyncTask<String, Void, Void> {
    public final Activity activity;
    public final Context context;
    public final ScanProgressListener listener;

    public ExactDuplicateTask(Activity activity, Context context, ScanProgressListener listener) {
        this.activity = activity;
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(String... strings) {
        // Any other listener type makes this cast throw ClassCastException.
        DuplicatePhotoScanAction action = (DuplicatePhotoScanAction) listener;
        action.showScanStatus("scanning");
        // Both lists are cleared and then appended together, so fileNames.get(i) is always the key
        // of rawFiles.get(i).
        DuplicateRegistry.fileNames.clear();
        DuplicateRegistry.rawFiles.clear();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        // A null cursor ends the work with empty lists, and onPostExecute still starts
        // NameGroupTask unless the scan was cancelled.
        if (cursor == null) {
            return null;
        }
        try {
            int total = cursor.getCount();
            // Cancellation is checked before each row, so a cancelled scan keeps the entries
            // already added.
            while (cursor.moveToNext() && !DuplicateRegistry.isScanCancelled(context)) {
                String path = cursor.getString(0);
                // exactSeen is not cleared here, and Set.add returns false for a path it already
                // holds, so a path seen before is skipped without hashing.
                if (path == null || !DuplicateRegistry.exactSeen.add(path)) {
                    continue;
                }
                File file = new File(path);
                RawFile rawFile = new RawFile();
                try {
                    // Hashing reads the whole file on this background thread. An unreadable file
                    // is left out of both lists, but its path stays in exactSeen.
                    rawFile.key = AppUtils.computeFileMd5(path);
                } catch (IOException | NoSuchAlgorithmException e) {
                    // A file that cannot be read is left out of the groups.
                    continue;
                }
                rawFile.path = path;
                rawFile.label = file.getName();
                rawFile.details = file.getParent();
                DuplicateRegistry.fileNames.add(rawFile.key);
                DuplicateRegistry.rawFiles.add(rawFile);
                DuplicateRegistry.lastPath = path;
                // scannedCount is not reset here, and skipped rows do not raise it. If it starts
                // at 0 with a total of 200, the 50th hashed file reports 50 of 200.
                DuplicateRegistry.scannedCount++;
                action.updateProgress(total, DuplicateRegistry.scannedCount, "%", path);
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (!DuplicateRegistry.isScanCancelled(context)) {
            new NameGroupTask(activity, context, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
