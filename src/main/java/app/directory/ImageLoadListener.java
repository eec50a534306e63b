package app.directory;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.landetia.commons.views.MySquareImageView;
import com.landetia.galleryapp.R;

import java.util.ArrayList;

import app.binding.BindingContext;
import app.transforms.RoundedCornersTransform;
import k6.f_2;
import ke.b0_2;
import ke.d0_2;
import ke.x_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import l6.j_2;
import n6.d_2;
import u5.a_2;

/**
 * When e() is called, it reloads the same file through the x_2 loader into the same view, keeping
 * the crop, corner and signature settings.
 */
public final class ImageLoadListener implements f_2 {
    public final boolean centerInside;
    public final int cornerStyle;
    public final Context context;
    public final String path;
    public final d_2 signature;
    public final MySquareImageView view;

    public ImageLoadListener(BindingContext bindingContext, String str, MySquareImageView mySquareImageView, boolean z, int i, d_2 signatureKey) {
        this.context = bindingContext;
        this.path = str;
        this.view = mySquareImageView;
        this.centerInside = z;
        this.cornerStyle = i;
        this.signature = signatureKey;
    }

    @Override
    public final boolean e(GlideException glideException, j_2 target) {
        Intrinsics.checkNotNullParameter(target, "targetBitmap");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        String path = this.path;
        Intrinsics.checkNotNullParameter(path, "path");
        MySquareImageView view = this.view;
        Intrinsics.checkNotNullParameter(view, "view");
        d_2 signatureKey = this.signature;
        Intrinsics.checkNotNullParameter(signatureKey, "signature");
        String str = StringsKt.replace(StringsKt.replace("file://".concat(path), "%", "%25", false), "#", "%23", false);
        try {
            d0_2 load = x_2.d().e(str);
            b0_2 halfScreenConfigs = load.b;
            try {
                halfScreenConfigs.c = signatureKey.toString();
                boolean z2 = this.centerInside;
                try {
                    // The two crop modes exclude each other through flags f and h. If both would
                    // be set, an IllegalStateException is thrown, the catch below swallows it, and
                    // no load runs.
                    if (z2) {
                        if (!halfScreenConfigs.h) {
                            halfScreenConfigs.f = true;
                            halfScreenConfigs.g = 17;
                            load.c = true;
                        } else {
                            throw new IllegalStateException("Center crop can not be used after calling centerInside");
                        }
                    } else {
                        if (halfScreenConfigs.f) {
                            throw new IllegalStateException("Center inside can not be used after calling centerCrop");
                        }
                        halfScreenConfigs.h = true;
                    }
                    int i = this.cornerStyle;
                    try {
                        if (i != 1) {
                            // cornerStyle 1 means no rounding, 2 uses the small radius and any
                            // other value the big one. getDimension gives pixels, and the cast
                            // truncates them.
                            int cornerRadius = (int) context.getResources().getDimension(i == 2 ? R.dimen.rounded_corner_radius_small : R.dimen.rounded_corner_radius_big);
                            RoundedCornersTransform transform = new RoundedCornersTransform(cornerRadius);
                            if (halfScreenConfigs.j == null) {
                                halfScreenConfigs.j = new ArrayList<>(2);
                            }
                            halfScreenConfigs.j.add(transform);
                        }
                        load.a(view, null);
                    } catch (Exception unused) {
                    }
                } catch (Exception unused2) {
                }
            } catch (Exception unused3) {
            }
        } catch (Exception unused4) {
        }
        // Always returns true, even when the reload threw and left the view unchanged.
        return true;
    }

    @Override
    public final void n(Object obj, Object obj2, j_2 target, a_2 dataSource, boolean z) {
        Drawable drawable = (Drawable) obj;
        Intrinsics.checkNotNullParameter(obj2, "model");
        Intrinsics.checkNotNullParameter(target, "targetBitmap");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    }
}
