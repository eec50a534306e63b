package app.gallery.support;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import creators.ParcelCreator;
import parcel.ParcelableBase;

/**
 * Parcelable sign-in request carrying an account, flags and a sign-in account.
 */
public final class SignInRequest extends ParcelableBase {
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
    int header = com.bumptech.glide.d_2.L(20293, out);
    com.bumptech.glide.d_2.N(out, 1, 4);
    out.writeInt(version);
    com.bumptech.glide.d_2.H(out, 2, account, flags);
    com.bumptech.glide.d_2.N(out, 3, 4);
    out.writeInt(this.flags);
    com.bumptech.glide.d_2.H(out, 4, signInAccount, flags);
    com.bumptech.glide.d_2.M(header, out);
  }
}
