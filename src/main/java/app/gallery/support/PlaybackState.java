package app.gallery.support;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcel.ParcelableBase;

/**
 * Parcelable playback settings; all fields are fixed at construction.
 */
public final class PlaybackState extends ParcelableBase {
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
    // Every field is written after its numbered marker, ids 1 to 5 in declaration order.
    int header = com.bumptech.glide.d_2.L(20293, out);
    com.bumptech.glide.d_2.N(out, 1, 4);
    out.writeInt(version);
    com.bumptech.glide.d_2.N(out, 2, 4);
    // Booleans go into the parcel as the ints 1 or 0.
    out.writeInt(enabled ? 1 : 0);
    com.bumptech.glide.d_2.N(out, 3, 4);
    out.writeInt(secure ? 1 : 0);
    com.bumptech.glide.d_2.N(out, 4, 4);
    out.writeInt(priority);
    com.bumptech.glide.d_2.N(out, 5, 4);
    out.writeInt(level);
    com.bumptech.glide.d_2.M(header, out);
  }
}
