package app.browser

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.picker.PickerListener

/** The drag handle of a folder row (shown in drag-and-drop mode only); a touch hands nothing on yet. */
class MenuTouchListener(val adapter: BrowserAdapter, val kind: Int, val listener: PickerListener) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = false
}
