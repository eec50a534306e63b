/*
 * Turns safe-parcel data back into objects, one creator class serving three types picked by the
 * kind fixed at construction. createFromParcel dispatches on kind, and each reader runs the same
 * loop: validateObjectHeader yields the end offset, each field header is read, its id picks the
 * variable to fill, unknown ids are skipped, and ensureAtEnd checks the position stopped at that
 * end. Fields the parcel leaves out keep their defaults of 0, false or null. newArray uses the
 * same kind to choose the array type.
 */
package creators;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

import app.gallery.support.ParcelableList;
import app.gallery.support.PlaybackState;
import app.gallery.support.SignInRequest;

/**
 * Reads the safe-parcel objects back: kind 8 ParcelableList (a version and method invocations),
 * kind 10 SignInRequest (fields 1 to 4), kind 12 PlaybackState (fields 1 to 5).
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Only 8 and 10 select their own types; every other value, not just 12, reads a PlaybackState.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        if (kind == 8) {
            return createParcelableList(in);
        }
        if (kind == 10) {
            return createSignInRequest(in);
        }
        // Any kind other than 8 or 10 reaches here, so fields 1 to 5 are read as a PlaybackState.
        int end = SafeParcelReader.validateObjectHeader(in);
        int version = 0;
        boolean enabled = false;
        boolean secure = false;
        int priority = 0;
        int level = 0;
        // Fields may come in any order or be missing; a parcel holding only field 4 gives version
        // 0, enabled false, secure false, that priority and level 0.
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
                    // Skipping by the header's size lets a parcel with extra, unrecognised fields
                    // still be read.
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws if the loop did not end exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(in, end);
        return new PlaybackState(version, enabled, secure, priority, level);
    }

    /**
     * Public and static, so it can read a ParcelableList without a creator instance.
     */
    public static ParcelableList createParcelableList(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int version = 0;
        List items = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    // Each item is built through MethodInvocation's creator; items stays null if
                    // field 2 never appears.
                    items = SafeParcelReader.createTypedList(in, header, MethodInvocation.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ParcelableList(version, items);
    }

    /**
     * Public and static, so it can read a SignInRequest without a creator instance.
     */
    public static SignInRequest createSignInRequest(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int version = 0;
        Account account = null;
        int flags = 0;
        GoogleSignInAccount signInAccount = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    // Nested parcelables are read through their own creators; absent fields leave
                    // account and signInAccount null.
                    account = SafeParcelReader.createParcelable(in, header, Account.CREATOR);
                    break;
                case 3:
                    flags = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    signInAccount = SafeParcelReader.createParcelable(in, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new SignInRequest(version, account, flags, signInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        // Same kind dispatch as createFromParcel, so arrays match the objects it creates.
        return kind == 8 ? new ParcelableList[size] : kind == 10 ? new SignInRequest[size] : new PlaybackState[size];
    }
}
