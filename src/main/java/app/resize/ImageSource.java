package app.resize;

/** The picture a resize-dialog result belongs to (ResizeTask's source; the editor's screens fill it in). */
public class ImageSource {
}
