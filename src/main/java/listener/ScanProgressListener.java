package listener;

/** Marks the screen that the scan tasks report their progress to. */
public interface ScanProgressListener {
}
