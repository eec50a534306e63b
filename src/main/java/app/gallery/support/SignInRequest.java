/*
 * Immutable parcelable holding a version, an account, flags and a sign-in account. They are
 * written as safe-parcel fields 1 to 4 inside one object header, and CREATOR must read them back
 * with matching ids.
 */
package app.gallery.support;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

public final class SignInRequest extends AbstractSafeParcelable {
  public static final Parcelable.Creator<SignInRequest> CREATOR =

      new ParcelCreator(10);

  public final int version;

  public final Account account;

  public final int flags;

  public final GoogleSignInAccount signInAccount;

  public SignInRequest(
      int version,
      Account account,
      int flags,
      GoogleSignInAccount signInAccount) {
    this.version = version;
    this.account = account;
    this.flags = flags;
    this.signInAccount = signInAccount;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, version);
    SafeParcelWriter.writeParcelable(out, 2, account, flags, false);
    SafeParcelWriter.writeInt(out, 3, this.flags);
    SafeParcelWriter.writeParcelable(out, 4, signInAccount, flags, false);
    SafeParcelWriter.finishObjectHeader(out, header);
  }
}
