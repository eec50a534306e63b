/*
 * Shows a delete confirmation dialog built from the beforedelete layout, with the caller's
 * confirmation and warning text filled in. The Yes button gets a DeleteYesListener that receives
 * the created dialog, this object, the progress message, the entries, the groups and the
 * permission listener. The No button gets a DialogCancelListener for the same dialog. The class is
 * itself an ActionListener, and its onDeleteFailed does nothing.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.landetia.galleryapp.R
import androidx.appcompat.app.AlertDialog
import listener.ActionListener
import app.handlers.DeleteYesListener
import listeners.DialogCancelListener
import model.FileEntry
import model.FileGroup

class DeleteConfirmDialog(val context: Context, val activity: Activity) : ActionListener {
    init {
        context.getSharedPreferences("myflag", Context.MODE_PRIVATE)
    }

    /**
     * The Yes button hands the progress message, both lists and the permission listener to
     * DeleteYesListener. The No button goes to DeleteNoListener.
     */
    fun showDeleteConfirmation(
        message: String,
        progressMessage: String,
        warningMessage: String,
        entries: ArrayList<FileEntry>,
        groups: List<FileGroup>,
        permissionListener: ActionListener
    ) {
        val dialogBuilder = AlertDialog.Builder(this.activity)
        val dialogLayout = activity.layoutInflater.inflate(R.layout.beforedelete, null)
        dialogBuilder.setView(dialogLayout)
        // Back presses and outside taps do not dismiss the dialog, so it closes only through what
        // the two button listeners do.
        dialogBuilder.setCancelable(false)

        val confirmationText = dialogLayout.findViewById<TextView>(R.id.deleteConformationText)
        confirmationText.text = message

        val warningText = dialogLayout.findViewById<TextView>(R.id.beforeDeleteWarning)
        warningText.text = warningMessage

        // The dialog is created before the buttons are wired because both listeners need the
        // dialog instance, for example to dismiss it.
        val dialog = dialogBuilder.create()
        val deleteYesButton = dialogLayout.findViewById<Button>(R.id.beforeDeleteYes)
        deleteYesButton.setOnClickListener(
            DeleteYesListener(
                dialog,
                this,
                progressMessage,
                entries,
                groups,
                permissionListener
            )
        )

        val noButton = dialogLayout.findViewById<Button>(R.id.beforeDeleteNo)
        noButton.setOnClickListener(DialogCancelListener(dialog, 2))

        // show() throws BadTokenException when the activity's window token is no longer valid,
        // such as while the activity is finishing; the trace is printed and no dialog appears.
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    /**
     * Delete failures reported through this listener have no effect here.
     */
    override fun onDeleteFailed() {
    }
}
