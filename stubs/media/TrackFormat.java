// Stand-in for androidx.media3.common.Format (media3 is not served): its MIME type only.
package media;

public final class TrackFormat {
    public String mimeType;
}
