package activities;

import com.landetia.galleryapp.action.DuplicatePhotoScanAction;

/** Shows how far a scan step is: done of total as a percentage on the bar and the title. */
public final class ProgressUpdateTask implements Runnable {
    public final String unit;
    public final DuplicatePhotoScanAction action;
    public final int done;
    public final String path;
    public final int total;

    public ProgressUpdateTask(String unit, DuplicatePhotoScanAction action, int done, String path, int total) {
        this.unit = unit;
        this.action = action;
        this.done = done;
        this.path = path;
        this.total = total;
    }

    @Override
    public void run() {
        int percent = total > 0 ? done * 100 / total : 0;
        action.getBinding().progressBar.setProgress(percent);
        action.getBinding().percentageText.setText(percent + unit);
    }
}
