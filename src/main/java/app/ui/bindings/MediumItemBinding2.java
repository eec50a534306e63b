/*
 * Binds the child views of one medium-item layout to typed fields by looking each up by resource
 * ID under a root that must be a LinearLayout. bind and bindEditable do the same lookups in the
 * same order and differ only in the last constructor argument, 0 or 1. The first lookup that
 * returns null stops the chain, and the thrown exception names that view's resource. getRoot
 * returns the root layout that was passed in.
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

public final class MediumItemBinding2 implements ViewBinding {
    public final CardView cardView;
    public final ImageView favoriteIcon;
    /**
     * bind and bindEditable both set rootLayout and contentLayout to the same root view.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final ImageView mediumCheck;
    public final TextView mediumName;
    public final MySquareImageView mediumThumbnail;
    public final ImageView playIcon;
    public final TextView videoDuration;

    public MediumItemBinding2(LinearLayout root, CardView cv, ImageView fav, LinearLayout contentLayout, ImageView check, TextView name, MySquareImageView thumb, ImageView play, TextView duration, int variant) {
        this.rootLayout = root;
        this.cardView = cv;
        this.favoriteIcon = fav;
        this.contentLayout = contentLayout;
        this.mediumCheck = check;
        this.mediumName = name;
        this.mediumThumbnail = thumb;
        this.playIcon = play;
        this.videoDuration = duration;
    }

    /**
     * Looks the views up one at a time, each nested in the previous one's null check, so later
     * lookups run only when every earlier view was found.
     */
    public static MediumItemBinding2 bind(View rootView) {
        // id always holds the ID being looked up, so the exception below names the first view that
        // was not found.
        int id = R.id.cv;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv);
        if (cardView != null) {
            id = R.id.favorite;
            ImageView favorite = (ImageView) ViewBindings.findChildViewById(rootView, R.id.favorite);
            if (favorite != null) {
                // The root is cast only after cv and favorite are found, so a root that is not a
                // LinearLayout fails here with a ClassCastException and not with the missing-view
                // exception.
                LinearLayout rootLayout = (LinearLayout) rootView;
                id = R.id.medium_check;
                ImageView mediumCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.medium_check);
                if (mediumCheck != null) {
                    id = R.id.medium_name;
                    TextView mediumName = (TextView) ViewBindings.findChildViewById(rootView, R.id.medium_name);
                    if (mediumName != null) {
                        id = R.id.medium_thumbnail;
                        MySquareImageView mediumThumbnail = (MySquareImageView) ViewBindings.findChildViewById(rootView, R.id.medium_thumbnail);
                        if (mediumThumbnail != null) {
                            id = R.id.play_portrait_outline;
                            ImageView playPortraitOutline = (ImageView) ViewBindings.findChildViewById(rootView, R.id.play_portrait_outline);
                            if (playPortraitOutline != null) {
                                id = R.id.video_duration;
                                TextView videoDuration = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_duration);
                                if (videoDuration != null) {
                                    // The root layout fills both the root and content slots; 0 is
                                    // the argument that separates this path from bindEditable.
                                    return new MediumItemBinding2(rootLayout, cardView, favorite, rootLayout, mediumCheck, mediumName, mediumThumbnail, playPortraitOutline, videoDuration, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if cv and favorite are found but
        // medium_check is not, id still holds R.id.medium_check and the message names that
        // resource.
        throw new NullPointerException("Missing required rootView with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Performs the same lookups and error handling as bind, but passes 1 as the final constructor
     * argument.
     */
    public static MediumItemBinding2 bindEditable(View rootView) {
        int id = R.id.cv;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv);
        if (cardView != null) {
            id = R.id.favorite;
            ImageView favorite = (ImageView) ViewBindings.findChildViewById(rootView, R.id.favorite);
            if (favorite != null) {
                LinearLayout rootLayout = (LinearLayout) rootView;
                id = R.id.medium_check;
                ImageView mediumCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.medium_check);
                if (mediumCheck != null) {
                    id = R.id.medium_name;
                    TextView mediumName = (TextView) ViewBindings.findChildViewById(rootView, R.id.medium_name);
                    if (mediumName != null) {
                        id = R.id.medium_thumbnail;
                        MySquareImageView mediumThumbnail = (MySquareImageView) ViewBindings.findChildViewById(rootView, R.id.medium_thumbnail);
                        if (mediumThumbnail != null) {
                            id = R.id.play_portrait_outline;
                            ImageView playPortraitOutline = (ImageView) ViewBindings.findChildViewById(rootView, R.id.play_portrait_outline);
                            if (playPortraitOutline != null) {
                                id = R.id.video_duration;
                                TextView videoDuration = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_duration);
                                if (videoDuration != null) {
                                    return new MediumItemBinding2(rootLayout, cardView, favorite, rootLayout, mediumCheck, mediumName, mediumThumbnail, playPortraitOutline, videoDuration, 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required rootView with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // This is the view given to the factory method, so callers get back the same view they
        // bound.
        return this.rootLayout;
    }
}
