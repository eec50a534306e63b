/*
 * Runs the perceptual stage of a duplicate scan on a background thread. Each image path from the
 * media store is decoded, hashed by computeHash from two small grey copies made by grey, and
 * stored as a HashedFile in the shared registry. Progress goes to the listener, which must be a
 * DuplicatePhotoScanAction. onPostExecute passes the results to HashGroupTask unless the scan was
 * cancelled.
 */
package dupes;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.landetia.galleryapp.action.DuplicatePhotoScanAction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listener.ScanProgressListener;
import model.HashedFile;
import registry.DuplicateRegistry;

/**
 * Hashes the images of the media store into DuplicateRegistry.hashedFiles, then hands them to
 * HashGroupTask. A hash is 113 values: 32 brightness gradients of a 9x4 grey copy (a pixel
 * brighter than its right neighbour gives 1), then the 81 pixels of a 9x9 grey copy against
 * their mean.
 */
public final class SimilarDuplicateTask extends AsyncTask<String, Void, Void> {
    public final Activity activity;
    public final Context context;
    public final ScanProgressListener listener;

    public SimilarDuplicateTask(Activity activity, Context context, ScanProgressListener listener) {
        this.activity = activity;
        this.context = context;
        this.listener = listener;
    }

    /**
     * The order is fixed so hashes can be compared position by position. Indices 0 to 31 are the
     * gradient bits, row by row, and 32 to 112 are the mean bits. Each 9-wide row gives 8
     * comparisons, so x + 1 never passes 8.
     */
    public static List<Integer> computeHash(Bitmap bitmap) {
        List<Integer> hash = new ArrayList<>();
        int[] wide = grey(bitmap, 9, 4);
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 8; x++) {
                hash.add(wide[y * 9 + x] > wide[y * 9 + x + 1] ? 1 : 0);
            }
        }
        int[] square = grey(bitmap, 9, 9);
        long sum = 0;
        for (int value : square) {
            sum += value;
        }
        // Integer division truncates the mean: greys summing to 10000 over 81 pixels give a mean
        // of 123, and a pixel of exactly 123 gives 0. A flat image gives 0 for every bit in both
        // parts.
        long mean = sum / square.length;
        for (int value : square) {
            hash.add(value > mean ? 1 : 0);
        }
        return hash;
    }

    private static int[] grey(Bitmap bitmap, int width, int height) {
        // Filtered scaling reduces any source, whatever its size or aspect ratio, to exactly width
        // by height, so every image yields the same number of values.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] values = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = scaled.getPixel(x, y);
                // The weights 299, 587 and 114 sum to 1000, which keeps the grey in 0 to 255. Pure
                // red 255 gives 255 * 299 / 1000 = 76.
                values[y * width + x] = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
            }
        }
        return values;
    }

    @Override
    protected Void doInBackground(String... strings) {
        DuplicatePhotoScanAction action = (DuplicatePhotoScanAction) listener;
        action.showScanStatus("scanning");
        // Only hashedFiles is cleared here, so lastPath and scannedCount carry over from their
        // earlier values.
        DuplicateRegistry.hashedFiles.clear();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int total = cursor.getCount();
            int done = 0;
            while (cursor.moveToNext() && !DuplicateRegistry.isScanCancelled(context)) {
                String path = cursor.getString(0);
                // done counts every row, whether it decodes or not, so the reported progress can
                // reach total even when files are skipped.
                done++;
                action.updateProgress(total, done, "%", path);
                // decodeFile returns null for a file it cannot decode as a bitmap, and such rows
                // are skipped, as are null paths.
                Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    continue;
                }
                File file = new File(path);
                HashedFile hashedFile = new HashedFile();
                hashedFile.path = path;
                hashedFile.label = file.getName();
                hashedFile.details = file.getParent();
                hashedFile.hash = computeHash(bitmap);
                DuplicateRegistry.hashedFiles.add(hashedFile);
                DuplicateRegistry.lastPath = path;
                DuplicateRegistry.scannedCount++;
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // A cancel that arrives after the loop has ended still stops the grouping stage.
        if (!DuplicateRegistry.isScanCancelled(context)) {
            new HashGroupTask(activity, context, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
