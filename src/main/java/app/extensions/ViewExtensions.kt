package app.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import theme.ThemeRefresher

fun View.setVisibleIf(visible: Boolean) = ThemeRefresher.setVisibleIf(this, visible)

fun View.isVisible() = visibility == View.VISIBLE

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun ImageView.applyColorFilter(color: Int) = setColorFilter(color, PorterDuff.Mode.SRC_IN)

/** The background of a card: the screen's surface colour. */
fun Context.cardColor() = ThemeRefresher.getSurfaceColor(this)

/** The veil over a locked folder's thumbnail. */
fun Context.overlayColor() = ThemeRefresher.getTextColor(this) and 0x00FFFFFF or 0x99000000.toInt()
