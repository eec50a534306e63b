/*
 * Provides a two-argument callback whose kind, fixed at construction, picks one of two jobs: kind
 * 0 fills a folder row view from a Directory using the BrowserAdapter's settings and selection
 * state, and any other kind hands a ResizeTask to a background runner. The three constructor
 * values change meaning with kind, and invoke casts them together with its two arguments. Row
 * binding gathers everything it needs from the adapter and the directory. Thumbnail loading goes
 * to loadThumbnail with a key built from the directory path and revision.
 */
package app.browser

import android.content.res.Configuration
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import app.resize.ImageSource
import com.bumptech.glide.signature.ObjectKey as ThumbnailKey
import app.extensions.applyColorFilter
import app.extensions.cardColor
import app.extensions.isVisible
import app.extensions.overlayColor
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setVisibleIf
import app.misc.contrastColor
import app.misc.isGifPath
import app.misc.isRawPath
import app.misc.isSvgPath
import app.misc.isVideoPath
import app.models.Directory
import app.picker.PickerListener
import app.resize.ResizeTask
import core.FeatureFlags
import app.thumbnails.loadThumbnail
import com.landetia.galleryapp.R
import kotlin.jvm.internal.Lambda

/**
 * Two-argument callback: binds a directory item view (kind 0) or starts a resize task (any other kind).
 */
internal class ListItemLambda(
    private val state: Any,
    private val item: Any,
    private val callback: Any,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Kind 0 expects a View, BrowserAdapter, Directory and PickerListener and ignores p2; any
     * other kind expects a Point, String, ImageSource, String and Function0. A mismatched argument
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> bindFolderRow(p1 as View, state as BrowserAdapter, item as Directory, callback as PickerListener)
            else -> invokeResize(p1 as Point, p2 as String, state as ImageSource, item as String, callback as Function0<*>)
        }
    }

    private fun invokeResize(newSize: Point, newPath: String, source: ImageSource, oldPath: String, callback: Function0<*>) {
        // The resize work is not done here: a ResizeTask built from both paths, the source, the
        // new size and the completion callback is passed to FeatureFlags.runInBackground to be
        // run.
        FeatureFlags.runInBackground(ResizeTask(newPath, source, oldPath, newSize, callback))
    }

    private fun bindFolderRow(itemView: View, adapter: BrowserAdapter, dir: Directory, listener: PickerListener) {
            // Selection is tracked by the hash code of the directory path, so this lookup is on
            // that hash rather than on the path string.
            val selected = adapter.selectedKeys.contains(dir.path.hashCode())
            val viewHolder = adapter.holderFor(itemView)
            // The title is the parent part of the path plus a trailing slash, so
            // "/storage/DCIM/Camera" becomes "/storage/DCIM/". A path with no slash is kept whole,
            // so "Camera" becomes "Camera/". If there is no title view, nothing is set.
            viewHolder.title?.text = "${dir.path.substringBeforeLast("/")}/"
            // Media type flag handed to the thumbnail loader
            val mediaType = when {
                // Checks run in this order and the first match wins, so a path accepted by several
                // checks gets the earlier value; anything unmatched falls back to 1.
                dir.thumbnail.isVideoPath() -> 2
                dir.thumbnail.isGifPath() -> 4
                dir.thumbnail.isRawPath() -> 8
                dir.thumbnail.isSvgPath() -> 16
                else -> 1
            }
            val holderCheckIcon = viewHolder.checkIcon
            holderCheckIcon.setVisibleIf(selected)
            if (selected) {
                // The background is mutated before tinting so the filter lands on this view's own
                // drawable state and not on state shared with other drawables from the same
                // resource.
                val background = holderCheckIcon.background
                if (background != null) {
                    background.mutate().setColorFilter(adapter.tintColor, PorterDuff.Mode.SRC_IN)
                }
                holderCheckIcon.applyColorFilter(adapter.accentColor)
            }
            viewHolder.card.setCardBackgroundColor(adapter.context.cardColor())
            if (adapter.selectMode) {
                // Outside select mode the checkbox keeps whatever selected state it last had.
                viewHolder.checkBox.isSelected = selected
            }
            val gridMode = adapter.gridMode
            val viewMode = adapter.viewMode
            val nameText = viewHolder.nameText
            val countText = viewHolder.countText
            // The RelativeLayout rules are rearranged only in grid mode, outside select mode and
            // with view mode 2. The thumbnail goes above the name. In portrait the name goes above
            // the count and the count is pinned to the bottom; otherwise the name itself is pinned
            // to the bottom.
            if (gridMode && !adapter.selectMode && viewMode == 2) {
                val thumbnailParams = viewHolder.thumbnail.layoutParams as RelativeLayout.LayoutParams
                thumbnailParams.addRule(RelativeLayout.ABOVE, nameText.id)
                val countParams = countText.layoutParams as RelativeLayout.LayoutParams
                val nameParams = nameText.layoutParams as RelativeLayout.LayoutParams
                nameParams.removeRule(RelativeLayout.BELOW)
                if (adapter.settings.orientation() == Configuration.ORIENTATION_PORTRAIT) {
                    nameParams.addRule(RelativeLayout.ABOVE, countText.id)
                    nameParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    countParams.removeRule(RelativeLayout.BELOW)
                    countParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                } else
                    nameParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            val pinned = adapter.pinnedPaths.contains(dir.path)
            val overlay = viewHolder.overlay
            // A pinned directory shows the overlay, tinted with the overlay colour and its
            // contrast colour, and skips thumbnail loading entirely.
            if (pinned) {
                overlay.setVisible()
                overlay.setBackground(ColorDrawable(viewHolder.root.context.overlayColor()))
                overlay.applyColorFilter(viewHolder.root.context.overlayColor().contrastColor())
            } else {
                overlay.setGone()
                // Select mode takes precedence over view mode: select mode gives 2, view mode 1
                // gives 1, and every other case gives 3.
                val holderType = when {
                    adapter.selectMode -> 2
                    viewMode == 1 -> 1
                    else -> 3
                }
                // The key joins path and revision, for example "/sdcard/Pictures-7", so a new
                // revision of the same directory produces a different key.
                loadThumbnail(
                    mediaType,
                    holderType,
                    adapter.context,
                    ThumbnailKey("${dir.path}-${dir.revision}"),
                    viewHolder.thumbnail,
                    dir.thumbnail,
                    null,
                    adapter.gridMode,
                    adapter.useExif,
                    adapter.cropThumbnails)
            }
            val holderPinIcon = viewHolder.pinIcon
            val favorite = adapter.favoritePaths.contains(dir.path)

            holderPinIcon.setVisibleIf(favorite)
            // Storage value 1 shows no type icon; 2 shows the SD card icon and any other value
            // shows the USB icon.
            val showTypeIcon = dir.storage != 1
            val typeIcon = viewHolder.typeIcon
            typeIcon.setVisibleIf(showTypeIcon)
            if (typeIcon.isVisible()) {
                if (dir.storage == 2) {
                    typeIcon.setImageResource(R.drawable.ic_sd_card_vector)
                } else {
                    typeIcon.setImageResource(R.drawable.ic_usb_vector)
                }
            }
            // With count mode 1 the count is shown in its own text view. With count mode 2 that
            // view is hidden and the count is added to the name. Any other value shows the count
            // in neither place.
            countText.text = "${dir.itemCount} items"
            val countPos = adapter.countMode
            countText.setVisibleIf(countPos == 1)
            // Single-line ellipsizing is only switched on here, never off.
            if (adapter.singleLine) {
                nameText.setSingleLine()
                nameText.ellipsize = TextUtils.TruncateAt.MIDDLE
            }
            // With count mode 2, showBadge on and 3 children, a directory named "Camera" holding
            // 12 items is labelled "Camera (12) [3]". The badge needs a child count above 1.
            var label = dir.name
            if (countPos == 2) {
                label = "$label (${dir.itemCount})"
            }
            if (adapter.showBadge && dir.childCount > 1) {
                label = "$label [${dir.childCount}]"
            }
            nameText.text = label

            countText.setTextColor(adapter.textColor)
            nameText.setTextColor(adapter.textColor)
            if (adapter.selectMode || viewMode == 2) {
                typeIcon.applyColorFilter(adapter.textColor)
            }
            val holderMenuIcon = viewHolder.menuIcon
            // In select mode the title and the pin and type icons take the text colour, and the
            // menu icon follows showMenu. Otherwise the row layout, if present, follows showMenu
            // instead.
            if (adapter.selectMode) {
                viewHolder.title?.setTextColor(adapter.textColor)
                holderMenuIcon.setVisibleIf(adapter.showMenu)
                holderPinIcon.applyColorFilter(adapter.textColor)
                typeIcon.applyColorFilter(adapter.textColor)
            } else {
                viewHolder.rowLayout?.setVisibleIf(adapter.showMenu)
            }
            // The touch listener is attached only when the menu is shown.
            if (adapter.showMenu) {
                holderMenuIcon.applyColorFilter(adapter.textColor)
                holderMenuIcon.setOnTouchListener(MenuTouchListener(adapter, 0, listener))
            }
    }

}
