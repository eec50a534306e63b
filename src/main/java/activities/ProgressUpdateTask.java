package activities;

import com.landetia.galleryapp.action.DuplicatePhotoScanAction;

/** Shows how far a scan step is: done of total as a percentage on the bar and the title. */
public final class ProgressUpdateTask implements Runnable {
    public final String type;
    public final DuplicatePhotoScanAction action;
    public final int count;
    public final String path;
    public final int progress;

    public ProgressUpdateTask(String type, DuplicatePhotoScanAction action, int count, String path, int progress) {
        this.type = type;
        this.action = action;
        this.count = count;
        this.path = path;
        this.progress = progress;
    }

    @Override
    public void run() {
        int percent = progress > 0 ? count * 100 / progress : 0;
        action.getBinding().progressBar.setProgress(percent);
        action.getBinding().percentageText.setText(percent + type);
    }
}
