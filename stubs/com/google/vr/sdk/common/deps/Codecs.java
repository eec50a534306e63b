// Stand-in for the Google VR SDK's parcel helpers (not served at any version tried).
package com.google.vr.sdk.common.deps;

import android.os.Parcel;
import android.os.Parcelable;

public final class Codecs {
    /** Writes a presence flag, then the parcelable when there is one. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
