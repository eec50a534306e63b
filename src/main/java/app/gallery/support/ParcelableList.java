package app.gallery.support;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

import java.util.List;

/**
 * Parcelable pairing a version with a list of items.
 */
public final class ParcelableList extends AbstractSafeParcelable {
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
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, version);
    // Unlike version, items is not final and may be replaced after construction.
    SafeParcelWriter.writeTypedList(out, 2, items, false);
    SafeParcelWriter.finishObjectHeader(out, header);
  }
}
