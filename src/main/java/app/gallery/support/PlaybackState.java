/*
 * Immutable parcelable holding a version, two flags and two ints. writeToParcel opens a
 * safe-parcel object header, writes each field under its own id from 1 to 5, then finishes the
 * header. CREATOR is the reading side, so its ids and types must match these.
 */
package app.gallery.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

public final class PlaybackState extends AbstractSafeParcelable {
  public static final Parcelable.Creator<PlaybackState> CREATOR =

      new ParcelCreator(12);

  public final int version;

  public final boolean enabled;

  public final boolean secure;

  public final int priority;

  public final int level;

  public PlaybackState(
      int version,
      boolean enabled,
      boolean secure,
      int priority, int level) {
    this.version = version;
    this.enabled = enabled;
    this.secure = secure;
    this.priority = priority;
    this.level = level;
  }

  /**
   * Writes the contents of this object to the parcel.
   *
   * @param out The parcel to write to.
   * @param flags Flags for writing.
   */
  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // finishObjectHeader must come last, after every field, because it records the size of
    // everything written since beginObjectHeader.
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, version);
    SafeParcelWriter.writeBoolean(out, 2, enabled);
    SafeParcelWriter.writeBoolean(out, 3, secure);
    SafeParcelWriter.writeInt(out, 4, priority);
    SafeParcelWriter.writeInt(out, 5, level);
    SafeParcelWriter.finishObjectHeader(out, header);
  }
}
