package app.thumbnails

import android.content.Context
import app.directory.ImageLoadListener
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.landetia.commons.views.MySquareImageView
import java.io.File

/**
 * Loads a folder's thumbnail with Glide under the folder's cache key; when Glide fails,
 * ImageLoadListener tries Picasso. holderType picks the corners: 1 none, 2 small, other big.
 */
fun loadThumbnail(type: Int, holderType: Int, context: Context, key: ObjectKey, view: MySquareImageView, path: String, placeholder: Any?, gridMode: Boolean, useExif: Boolean, cropThumbnails: Boolean) {
    val request = Glide.with(context).load(File(path)).signature(key)
    (if (cropThumbnails) request.centerCrop() else request.fitCenter())
        .listener(ImageLoadListener(context, path, view, cropThumbnails, holderType, key))
        .into(view)
}
