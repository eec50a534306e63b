/*
 * Holds the views of an item layout so a caller can set the thumbnail, name, type text and icons
 * directly. Two static factories, bind and bindSelectable, run the same ID lookups in the same
 * order. Each throws with the resource name of the first missing view, and otherwise passes the
 * root view both as rootView and as container. getRoot always returns rootView.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landetia.commons.views.MySquareImageView;
import com.landetia.galleryapp.R;

public final class MediumItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; both factories store the same LinearLayout here and in container.
   */
  public final LinearLayout rootView;

  public final CardView cardView;

  public final ImageView favoriteIcon;

  public final TextView fileTypeText;

  public final LinearLayout container;

  public final ImageView checkIcon;

  public final TextView nameText;

  public final MySquareImageView thumbnail;

  // The variant argument tells the two layouts apart but is not kept.
  public MediumItemBinding(LinearLayout rootView, CardView cardView, ImageView favoriteIcon,
      TextView fileTypeText, LinearLayout container, ImageView checkIcon, TextView nameText,
      MySquareImageView thumbnail, int variant) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.favoriteIcon = favoriteIcon;
    this.fileTypeText = fileTypeText;
    this.container = container;
    this.checkIcon = checkIcon;
    this.nameText = nameText;
    this.thumbnail = thumbnail;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MediumItemBinding bind(View rootView) {
    int id;
    // Each lookup that finds nothing breaks out with id still set to the ID it sought; for
    // example, if favorite is absent, id is R.id.favorite and the exception after the block names
    // it.
    missingId: {
      id = R.id.cv;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.file_type;
      TextView fileTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeText == null) {
        break missingId;
      }

      // The passed view must be a LinearLayout, or this cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.medium_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.medium_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.medium_thumbnail;
      MySquareImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new MediumItemBinding(container, cardView, favoriteIcon, fileTypeText,
          container, checkIcon, nameText, thumbnail, 0);
    }
    // Throws a NullPointerException whose message carries the package:type/entry name from
    // getResourceName, rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Performs the same lookups as bind and differs only by passing 1 instead of 0 as the variant
   * argument; because that argument is dropped, both methods yield equivalent bindings for the
   * same view.
   */
  public static MediumItemBinding bindSelectable(View rootView) {
    int id;
    missingId: {
      id = R.id.cv;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.file_type;
      TextView fileTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeText == null) {
        break missingId;
      }

      // Same precondition as in bind: the view must be a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.medium_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.medium_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.medium_thumbnail;
      MySquareImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new MediumItemBinding(container, cardView, favoriteIcon, fileTypeText,
          container, checkIcon, nameText, thumbnail, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
