package app.state;

/** Where an export is written: the folder and the file mode. */
public class ExportState {
    public Object folder;
    public Object mode;
}
