package dialogs;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After the user confirms: the file's location and camera tags are removed. */
public final class RemoveExifCallback implements Function0 {
    public static final String[] TAGS = {ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF, ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_DATETIME_ORIGINAL};
    public final String path;
    public final PropertiesDialog dialog;

    public RemoveExifCallback(String path, PropertiesDialog dialog) {
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        try {
            ExifInterface exif = new ExifInterface(path);
            for (String tag : TAGS) {
                exif.setAttribute(tag, null);
            }
            exif.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
