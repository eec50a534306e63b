package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.gallery.support.PlaybackState;

/**
 * Reads the safe-parcel objects back; kind 12 is PlaybackState (fields 1 to 5).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int version = 0;
        boolean enabled = false;
        boolean secure = false;
        int priority = 0;
        int level = 0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    enabled = SafeParcelReader.readBoolean(in, header);
                    break;
                case 3:
                    secure = SafeParcelReader.readBoolean(in, header);
                    break;
                case 4:
                    priority = SafeParcelReader.readInt(in, header);
                    break;
                case 5:
                    level = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new PlaybackState(version, enabled, secure, priority, level);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlaybackState[size];
    }
}
