/*
 * Classifies file paths by their lower-cased extension, and picks black or white text for a colour
 * by its weighted brightness.
 */
package app.misc

import android.graphics.Color
import java.util.Locale

/**
 * Returns the text after the last dot, or empty when there is no dot, so "photo.JPG" gives "jpg".
 */
private fun String.extension() = substringAfterLast('.', "").lowercase(Locale.ROOT)

fun String.isVideoPath() = extension() in setOf("mp4", "3gp", "mkv", "webm", "mov", "avi")

fun String.isGifPath() = extension() == "gif"

fun String.isRawPath() = extension() in setOf("dng", "orf", "nef", "arw", "rw2", "cr2", "cr3")

fun String.isSvgPath() = extension() == "svg"

/** Black or white, whichever reads better on this colour. */
fun Int.contrastColor(): Int {
    val luminance = (0.299 * Color.red(this) + 0.587 * Color.green(this) + 0.114 * Color.blue(this)) / 255
    return if (luminance > 0.5) Color.BLACK else Color.WHITE
}
