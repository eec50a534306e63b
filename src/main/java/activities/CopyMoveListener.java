package activities;

/** Told when a copy or move ends: whether it was a copy, whether every file was done, where to, and whether it was one file. */
public interface CopyMoveListener {
    void onFinished(boolean copyOnly, boolean copiedAll, String destinationPath, boolean wasCopyingOneFileOnly);
}
