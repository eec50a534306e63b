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
            0 -> invokeImpl(p1 as View, state as BrowserAdapter, item as Directory, callback as PickerListener)
            else -> invokeResize(p1 as Point, p2 as String, state as ImageSource, item as String, callback as Function0<*>)
        }
    }

    private fun invokeResize(point: Point, path: String, state: ImageSource, oldPath: String, dbTask: Function0<*>) {
        FeatureFlags.runInBackground(ResizeTask(path, state, oldPath, point, dbTask))
    }

    private fun invokeImpl(holder: View, adp: BrowserAdapter, dir: Directory, listener: PickerListener) {
            val viewObj = holder
            // Selection is keyed by the path's hash code, so two paths with the same hash share
            // one selected state.
            val selected = adp.selectedKeys.contains(dir.path.hashCode())
            val viewHolder = adp.holderFor(viewObj)
            viewHolder.title?.text = "${dir.path.substringBeforeLast("/")}/"
            // Media type flag handed to the thumbnail loader
            val vType = when {
                // The first matching check wins, so a type that passes both isVideoPath and
                // isGifPath gets 2.
                dir.thumbnail.isVideoPath() -> 2
                dir.thumbnail.isGifPath() -> 4
                dir.thumbnail.isRawPath() -> 8
                dir.thumbnail.isSvgPath() -> 16
                else -> 1
            }
            val holderCheckIcon = viewHolder.checkIcon
            holderCheckIcon.setVisibleIf(selected)
            if (selected) {
                val background = holderCheckIcon.background
                if (background != null) {
                    // mutate() keeps the tint from reaching other views that share this drawable's
                    // state.
                    background.mutate().setColorFilter(adp.tintColor, PorterDuff.Mode.SRC_IN)
                }
                holderCheckIcon.applyColorFilter(adp.accentColor)
            }
            viewHolder.card.setCardBackgroundColor(adp.sourceType.cardColor())
            if (adp.selectMode) {
                viewHolder.checkBox.isSelected = selected
            }
            val gridMode = adp.gridMode
            val viewMode = adp.viewMode
            val nameText = viewHolder.nameText
            val countText = viewHolder.countText
            // Only grid mode with viewMode 2 outside select mode moves the name below the
            // thumbnail. Portrait stacks the name above the count at the bottom; landscape pins
            // the name itself to the bottom.
            if (gridMode && !adp.selectMode && viewMode == 2) {
                val thulp = viewHolder.thumbnail.layoutParams as RelativeLayout.LayoutParams
                thulp.addRule(RelativeLayout.ABOVE, nameText.id)
                val cntLp = countText.layoutParams as RelativeLayout.LayoutParams
                val nameLp = nameText.layoutParams as RelativeLayout.LayoutParams
                nameLp.removeRule(RelativeLayout.BELOW)
                if (adp.settings.orientation() == Configuration.ORIENTATION_PORTRAIT) {
                    nameLp.addRule(RelativeLayout.ABOVE, countText.id)
                    nameLp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    cntLp.removeRule(RelativeLayout.BELOW)
                    cntLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                } else
                    nameLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            val pinned = adp.pinnedPaths.contains(dir.path)
            val overLay = viewHolder.overlay
            // A pinned directory shows the overlay instead of loading a thumbnail.
            if (pinned) {
                overLay.setVisible()
                overLay.setBackground(ColorDrawable(viewHolder.root.context.overlayColor()))
                overLay.applyColorFilter(viewHolder.root.context.overlayColor().contrastColor())
            } else {
                overLay.setGone()
                // Select mode takes precedence over viewMode when choosing the holder type.
                val holderType = when {
                    adp.selectMode -> 2
                    viewMode == 1 -> 1
                    else -> 3
                }
                // The key includes the revision, so "/a" at revision 3 becomes "/a-3" and a new
                // revision gets a new key.
                loadThumbnail(
                    vType,
                    holderType,
                    adp.sourceType,
                    ThumbnailKey("${dir.path}-${dir.revision}"),
                    viewHolder.thumbnail,
                    dir.thumbnail,
                    null,
                    adp.gridMode,
                    adp.useExif,
                    adp.cropThumbnails)
            }
            val holderPinIcon = viewHolder.pinIcon
            val favorite = adp.favoritePaths.contains(dir.path)

            holderPinIcon.setVisibleIf(favorite)
            // Storage 1 shows no icon, storage 2 shows the SD card icon, and any other value shows
            // the USB icon.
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
            countText.text = "${dir.itemCount} items"
            // countMode 1 shows the separate count text, countMode 2 appends the count to the
            // label, and any other value shows no count.
            val countPos = adp.countMode
            countText.setVisibleIf(countPos == 1)
            if (adp.singleLine) {
                nameText.setSingleLine()
                nameText.ellipsize = TextUtils.TruncateAt.MIDDLE
            }
            var label = dir.name
            if (countPos == 2) {
                label = "$label (${dir.itemCount})"
            }
            // With countMode 2, itemCount 12 and childCount 3, "Camera" becomes "Camera (12) [3]".
            // A childCount of 1 or less adds no badge.
            if (adp.showBadge && dir.childCount > 1) {
                label = "$label [${dir.childCount}]"
            }
            nameText.text = label

            countText.setTextColor(adp.textColor)
            nameText.setTextColor(adp.textColor)
            if (adp.selectMode || viewMode == 2) {
                typeIcon.applyColorFilter(adp.textColor)
            }
            val holderMenuIcon = viewHolder.menuIcon
            if (adp.selectMode) {
                viewHolder.title?.setTextColor(adp.textColor)
                holderMenuIcon.setVisibleIf(adp.showMenu)
                holderPinIcon.applyColorFilter(adp.textColor)
                typeIcon.applyColorFilter(adp.textColor)
            } else {
                viewHolder.rowLayout?.setVisibleIf(adp.showMenu)
            }
            if (adp.showMenu) {
                holderMenuIcon.applyColorFilter(adp.textColor)
                // The touch listener is attached only when the menu is shown.
                holderMenuIcon.setOnTouchListener(MenuTouchListener(adp, 0, listener))
            }
    }

}
