package app.dialog

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.landetia.galleryapp.R
import com.onesignal.o_2
import app.listeners.ActionListener
import app.tasks.k_2
import app.handlers.DeleteYesListener
import app.listeners.DeleteNoListener
import app.models.Directory

class DeleteConfirmDialog(val context: Context, val activity: Activity) : ActionListener {
    init {
        context.getSharedPreferences("myflag", Context.MODE_PRIVATE)
    }

    /**
     * The Yes button hands the trash path, both lists and the permission listener to
     * DeleteYesListener. The No button goes to DeleteNoListener.
     */
    fun showDeleteConfirmation(
        message: String,
        trashPath: String,
        warningMessage: String,
        directories: ArrayList<Directory>,
        view: List<Directory>,
        iDeletionPermissionListener: ActionListener
    ) {
        val dialogBuilder = o_2(this.activity)
        val dialogLayout = activity.layoutInflater.inflate(R.layout.beforedelete, null)
        dialogBuilder.r(dialogLayout)
        (dialogBuilder.b as k_2).l = false

        val confirmationText = dialogLayout.findViewById<TextView>(R.id.deleteConformationText)
        confirmationText.text = message

        val warningText = dialogLayout.findViewById<TextView>(R.id.beforeDeleteWarning)
        warningText.text = warningMessage

        // The dialog must exist before the buttons are wired, because both listeners take it.
        val dialog = dialogBuilder.g()
        val deleteYesButton = dialogLayout.findViewById<Button>(R.id.beforeDeleteYes)
        deleteYesButton.setOnClickListener(
            DeleteYesListener(
                dialog,
                this,
                trashPath,
                directories,
                view,
                iDeletionPermissionListener
            )
        )

        val noButton = dialogLayout.findViewById<Button>(R.id.beforeDeleteNo)
        noButton.setOnClickListener(DeleteNoListener(dialog, 2))

        // show() throws BadTokenException when the activity's window is no longer valid. Here the
        // dialog is then just not shown.
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    override fun onDismiss() {
    }
}
