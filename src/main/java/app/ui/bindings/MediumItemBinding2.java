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
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final ImageView mediumCheck;
    public final TextView mediumName;
    public final MySquareImageView mediumThumbnail;
    public final ImageView playIcon;
    public final TextView videoDuration;

    /**
     * Both rootLayout and contentLayout receive the root view passed by bind and bindEditable.
     */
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
     * Binds an inflated item view whose root must be a LinearLayout. The casts throw
     * ClassCastException if the root or any child has another type.
     */
    public static MediumItemBinding2 bind(View view) {
        // i always holds the ID being looked up, so the exception below names the first view that
        // was not found.
        int i = R.id.cv;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cv);
        if (cardView != null) {
            i = R.id.favorite;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.favorite);
            if (imageView != null) {
                // The root is cast only after the card and favorite icon are found. It is passed
                // both as the root and as the content layout.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.medium_check;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.medium_check);
                if (imageView2 != null) {
                    i = R.id.medium_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.medium_name);
                    if (textView != null) {
                        i = R.id.medium_thumbnail;
                        MySquareImageView mySquareImageView = (MySquareImageView) ViewBindings.findChildViewById(view, R.id.medium_thumbnail);
                        if (mySquareImageView != null) {
                            i = R.id.play_portrait_outline;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.play_portrait_outline);
                            if (imageView3 != null) {
                                i = R.id.video_duration;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.video_duration);
                                if (textView2 != null) {
                                    return new MediumItemBinding2(linearLayout, cardView, imageView, linearLayout, imageView2, textView, mySquareImageView, imageView3, textView2, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The resource name of the first missing
        // ID is used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Looks up the same views in the same order as bind. The only difference is the last
     * constructor argument, 1 instead of 0.
     */
    public static MediumItemBinding2 bindEditable(View view) {
        int i = R.id.cv;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cv);
        if (cardView != null) {
            i = R.id.favorite;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.favorite);
            if (imageView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.medium_check;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.medium_check);
                if (imageView2 != null) {
                    i = R.id.medium_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.medium_name);
                    if (textView != null) {
                        i = R.id.medium_thumbnail;
                        MySquareImageView mySquareImageView = (MySquareImageView) ViewBindings.findChildViewById(view, R.id.medium_thumbnail);
                        if (mySquareImageView != null) {
                            i = R.id.play_portrait_outline;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.play_portrait_outline);
                            if (imageView3 != null) {
                                i = R.id.video_duration;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.video_duration);
                                if (textView2 != null) {
                                    return new MediumItemBinding2(linearLayout, cardView, imageView, linearLayout, imageView2, textView, mySquareImageView, imageView3, textView2, 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
