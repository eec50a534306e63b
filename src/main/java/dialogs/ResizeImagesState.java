package dialogs;

/**
 * The resize-multiple-images dialog's state: the activity, the image paths, their sizes, the
 * result callback, the shown dialog, its binding, the progress bar and the factor field.
 */
public final class ResizeImagesState {
    public Object activity;
    public Object paths;
    public Object sizes;
    public Object callback;
    public Object dialog;
    public Object binding;
    public Object progressBar;
    public Object factorInput;
}
