/*
 * Puts the duplicate scan screen's status and time texts up while files are being read.
 */
package tasks;

import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.DuplicatePhotoScanAction;

/** Kind 1: the scan screen's status while files are being read. */
public final class StatusRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public StatusRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // run casts target to the scan action without checking kind, so any other target throws
        // ClassCastException.
        DuplicatePhotoScanAction action = (DuplicatePhotoScanAction) target;
        action.getBinding().statusText.setText(action.getString(R.string.scanning_duplicates));
        action.getBinding().timeText.setText(action.getString(R.string.scan_takes_time));
    }
}
