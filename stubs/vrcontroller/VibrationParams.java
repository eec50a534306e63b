// Stand-in for the Google VR SDK's controller vibration parameters (not served at any version tried).
package vrcontroller;

import android.os.Parcel;
import android.os.Parcelable;

public class VibrationParams implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
