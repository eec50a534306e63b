package app.gallery.support;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import creators.ParcelCreator;
import parcel.ParcelableBase;

import java.util.List;

/**
 * Parcelable pairing a version with a list of items.
 */
public final class ParcelableList extends ParcelableBase {
  @RecentlyNonNull
  public static final Parcelable.Creator<ParcelableList> CREATOR =

      new ParcelCreator(8);

  public final int version;

  public List items;

  public ParcelableList(
      int version,
      List items) {
    this.version = version;
    this.items = items;
  }

  /**
   * Writes the contents of this object to the parcel.
   *
   * @param out The parcel to write to.
   * @param flags Flags for writing.
   */
  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int header = com.bumptech.glide.d_2.L(20293, out);
    com.bumptech.glide.d_2.N(out, 1, 4);
    out.writeInt(version);
    // Unlike version, items is not final and may be replaced after construction.
    com.bumptech.glide.d_2.K(out, 2, items);
    com.bumptech.glide.d_2.M(header, out);
  }
}
