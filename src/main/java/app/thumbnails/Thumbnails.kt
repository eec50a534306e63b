package app.thumbnails

import android.content.Context
import app.directory.ImageLoadListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.signature.ObjectKey
import com.landetia.commons.views.MySquareImageView
import com.landetia.galleryapp.R
import java.io.File

/**
 * Loads a folder's thumbnail with Glide under the folder's cache key; when Glide fails,
 * ImageLoadListener tries Picasso. holderType picks the corners: 1 none, 2 small, other big.
 */
fun loadThumbnail(type: Int, holderType: Int, context: Context, key: ObjectKey, view: MySquareImageView, path: String, placeholder: Any?, gridMode: Boolean, useExif: Boolean, cropThumbnails: Boolean) {
    val request = Glide.with(context).load(File(path)).signature(key)
    val fit = if (cropThumbnails) CenterCrop() else FitCenter()
    (if (holderType == 1) request.transform(fit)
    else request.transform(fit, RoundedCorners(context.resources.getDimensionPixelSize(if (holderType == 2) R.dimen.rounded_corner_radius_small else R.dimen.rounded_corner_radius_big))))
        .listener(ImageLoadListener(context, path, view, cropThumbnails, holderType, key))
        .into(view)
}
