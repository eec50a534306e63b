package app.config;

/** The kinds of storage the app reads: 1 internal, 2 SD card, 3 USB (OTG). */
public final class StorageType {
    private StorageType() {
    }

    /** The kind the OTG set-up asks access for. */
    public static int get() {
        return 3;
    }
}
