/*
 * Glide request listener that, after a failed load, builds a Picasso request for the same local
 * path and sends it into the stored view; after a successful load it lets Glide continue. The six
 * constructor values are captured once and read only in onLoadFailed, where they set the URI, the
 * cache key, the scaling and optional rounded corners. Any exception thrown while building or
 * starting the Picasso request is dropped silently.
 */
package app.directory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import com.bumptech.glide.load.engine.GlideException;
import com.landetia.commons.views.MySquareImageView;
import com.landetia.galleryapp.R;

import java.util.ArrayList;

import app.transforms.RoundedCornersTransform;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * When Glide fails, it reloads the same file through Picasso into the same view, keeping the crop,
 * corner and signature settings.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final boolean centerInside;
    /**
     * 1 skips corner rounding, 2 picks the small radius dimension, and any other value picks the
     * big one.
     */
    public final int cornerStyle;
    public final Context context;
    public final String path;
    public final ObjectKey signature;
    public final MySquareImageView view;

    public ImageLoadListener(Context context, String path, MySquareImageView view, boolean centerInside, int cornerStyle, ObjectKey signature) {
        this.context = context;
        this.path = path;
        this.view = view;
        this.centerInside = centerInside;
        this.cornerStyle = cornerStyle;
        this.signature = signature;
    }

    /**
     * Returns true on every path, including when Picasso throws, which tells Glide the failure is
     * handled so Glide does not pass it on to the target.
     */
    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "targetBitmap");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        String path = this.path;
        Intrinsics.checkNotNullParameter(path, "path");
        MySquareImageView view = this.view;
        Intrinsics.checkNotNullParameter(view, "view");
        ObjectKey signatureKey = this.signature;
        Intrinsics.checkNotNullParameter(signatureKey, "signature");
        String uri = StringsKt.replace(StringsKt.replace("file://".concat(path), "%", "%25", false), "#", "%23", false);
        try {
            RequestCreator load = Picasso.get().load(uri);
            try {
                // The signature's string form becomes Picasso's stable key, so caching follows the
                // signature rather than the URI.
                load.stableKey(signatureKey.toString());
                boolean centerInside = this.centerInside;
                try {
                    // Centre crop (centred) fits the view; centre inside is set alone.
                    // An IllegalStateException from Picasso is swallowed below, and no load runs.
                    if (centerInside) {
                        load.fit().centerCrop(Gravity.CENTER);
                    } else {
                        load.centerInside();
                    }
                    int cornerStyle = this.cornerStyle;
                    try {
                        if (cornerStyle != 1) {
                            // getDimension returns pixels as a float, and the cast truncates
                            // toward zero, so 12.75 becomes 12.
                            int cornerRadius = (int) context.getResources().getDimension(cornerStyle == 2 ? R.dimen.rounded_corner_radius_small : R.dimen.rounded_corner_radius_big);
                            RoundedCornersTransform transform = new RoundedCornersTransform(cornerRadius);
                            load.transform(transform);
                        }
                        // No callback is passed, so the outcome of the Picasso load is not
                        // reported back.
                        load.into(view, null);
                    } catch (Exception unused) {
                    }
                } catch (Exception unused2) {
                }
            } catch (Exception unused3) {
            }
        } catch (Exception unused4) {
        }
        return true;
    }

    /**
     * Returning false lets Glide go on and deliver the resource to its target as usual.
     */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "targetBitmap");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return false;
    }
}
