/*
 * Runs the duplicate-photo screen: a two-page pager with exact and similar result fragments, a
 * header showing the count for the page on screen, and a delete button. Counts, marked lists,
 * groups and the selected tab all live in DuplicateRegistry, which onCreate, onTabSelected,
 * confirmDelete and onActivityResult each read or write, so selectedTab must be set before a
 * delete starts. Intent extras choose the first page and whether a memory summary dialog or a scan
 * prompt appears. Deleting starts in confirmDelete: on API 30 and up it asks MediaStore for a
 * delete request and runs DeleteDuplicatesTask when that result returns, while older versions show
 * DeleteConfirmDialog; a folder picked through the storage access framework also ends in
 * DeleteDuplicatesTask once its name matches the SD card root.
 */
package com.landetia.galleryapp.action

import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding.ScreenBinder
import app.misc.NavigationUtils
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.landetia.galleryapp.R
import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile
import app.ui.bindings.ActivityDuplicatesBinding
import app.ui.bindings.SimilarScanDialogBinding
import app.dialog.DeleteConfirmDialog
import paths.PathUtils
import app.tortavio.TortaVioFragment
import app.tortavio.SimilarPhotosFragment
import listener.ActionListener
import model.FileEntry
import registry.DuplicateRegistry
import belverix.TaskRunner
import storage.StorageUtils
import dupes.DeleteDuplicatesTask
import theme.ThemeRefresher
import ui.ActivityClickListener
import activities.BaseActivity
import listeners.DialogCancelListener
import ui.DialogDismissListener
import listeners.DialogActionListener
import ui.TabPagerAdapter
import java.io.File

class DuplicateImagesAction : BaseActivity(), TabLayout.OnTabSelectedListener, ActionListener {

    /**
     * Built once, on first use from onCreate, with no locking, which holds while only the main
     * thread reads it; the ScreenBinder result is cast to this screen's binding type.
     */
    private val binding: ActivityDuplicatesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ScreenBinder(4, this).invoke() as ActivityDuplicatesBinding
    }

    /**
     * Set once the exact tab is selected; while it is true, selecting the similar tab no longer
     * shows the similar memory dialog.
     */
    var regainPopupShown = false
    /**
     * Read from the launching intent in onCreate. When true, selecting the similar tab can show
     * its memory summary; when false, that tab shows the scan prompt instead.
     */
    var similarScan = false

    lateinit var duplicatesFoundView: TextView
    lateinit var markedView: TextView
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val appContext = applicationContext
        // Counts launches of this screen in shared preferences: a stored 4 becomes 5, and a
        // missing value counts as 0, so the first launch stores 1.
        val prefs = applicationContext.getSharedPreferences(DuplicateRegistry.PREFS_NAME, Context.MODE_PRIVATE)
        val appLaunches = prefs.getInt(DuplicateRegistry.launchCountKey, 0) + 1
        // commit writes synchronously, so the new count is saved before the screen goes on.
        appContext.getSharedPreferences(DuplicateRegistry.PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putInt(DuplicateRegistry.launchCountKey, appLaunches).commit()
        binding.toolbar.setNavigationOnClickListener(ActivityClickListener(this, 0))
        tabLayout = findViewById(R.id.tabs)
        viewPager = findViewById(R.id.view_pager)
        duplicatesFoundView = findViewById(R.id.dupes_found)
        markedView = findViewById(R.id.marked)
        // deleteButton lives in the companion object, so every instance and caller sees the view
        // from the most recent onCreate.
        deleteButton = findViewById(R.id.delete)
        val selectAll: CheckBox = findViewById(R.id.cb_grp_checkbox)
        deleteButton.setOnClickListener(ActivityClickListener(this, 1))
        val pager = viewPager
        // The order of addFragment fixes the tab positions that onTabSelected and selectedTab rely
        // on: 0 is exact, 1 is similar.
        val pagerAdapter = TabPagerAdapter(supportFragmentManager)
        pagerAdapter.addFragment(TortaVioFragment(), getString(R.string.Exact), "exact")
        pagerAdapter.addFragment(SimilarPhotosFragment(), getString(R.string.Similar), "similar")
        pager.setAdapter(pagerAdapter)
        // A missing or unknown "tS" leaves the pager on its default page.
        if (getIntent().getStringExtra("tS").equals("exact", true)) {
            pager.setCurrentItem(0)
        } else if (getIntent().getStringExtra("tS").equals("similar", true)) {
            pager.setCurrentItem(1)
        }
        tabLayout.setupWithViewPager(viewPager)
        // Page swipes move the tab strip, and the listener set next routes tab selections through
        // onTabSelected.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.setOnTabSelectedListener(this)
        // similarScan stays false unless the launching intent carries the extra.
        getIntent().also {
            if (it.hasExtra("similarScan")) { similarScan = it.getBooleanExtra("similarScan", false) }
        }
        // Any "tS" other than "exact", including a missing one, shows the similar count;
        // selectedTab follows the page shown, as no tab selection has run yet.
        if (getIntent().getStringExtra("tS").equals("exact", true)) {
            DuplicateRegistry.selectedTab = 0
            setHeaderTexts(getString(R.string.Duplicates_Found) + DuplicateRegistry.exactCount, getString(R.string.Markedvalue))
        } else {
            DuplicateRegistry.selectedTab = viewPager.currentItem
            setHeaderTexts(getString(R.string.Duplicates_Found) + DuplicateRegistry.similarCount, getString(R.string.Markedvalue))
        }
        // With "showMemoryPopUp", a similar scan shows its summary by switching to the similar
        // tab, while an exact scan shows the exact summary here at once.
        if (getIntent().getStringExtra("memoryPopUpAndRecoverPopUp").equals("showMemoryPopUp", true)) {
            if (similarScan) {
                try {
                    // Selecting tab 1 runs onTabSelected, which holds the similar summary logic; a
                    // missing tab is caught and only logged.
                    tabLayout.getTabAt(1)!!.select()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val exactCount = DuplicateRegistry.exactCount
                val exactFoundText = getString(R.string.Exact_Duplicates) + DuplicateRegistry.exactCount
                val memText = PathUtils.formatMemory(getString(R.string.Memory_Occupied), DuplicateRegistry.exactSizeText)
                val noExactText = getString(R.string.No_exact_duplicates_found)
                // A count above zero shows the count and the occupied memory; a zero count shows
                // the no-duplicates text with a blank size line.
                if (exactCount > 0) {
                    showMemoryDialog(exactFoundText, memText)
                } else {
                    showMemoryDialog(noExactText, "")
                }
            }
        } else {
            getIntent().getStringExtra("memoryPopUpAndRecoverPopUp").equals("showRecoverPopUp", true)
        }
    }

    /**
     * The position comes from tab.position and matches the order the fragments were added: 0 is exact, 1
     * is similar.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Keeps the pager on the tapped tab's page before the header and dialogs change.
        viewPager.setCurrentItem(tab.position)
        val position = tab.position
        if (position == 1) {
            val similarRecycler = findViewById<View>(R.id.recycler_view_similar) as RecyclerView?
            DuplicateRegistry.selectedTab = 1
            // The marked text counts every entry in the similar marked list, so three entries read
            // "Delete Selected(3 items)".
            this.setHeaderTexts(
                getString(R.string.Duplicates_Found) + DuplicateRegistry.similarCount,
                "Delete Selected(" + DuplicateRegistry.similarList.size + " items)"
            )
            // The launching intent must carry extras here, because a null extras bundle makes
            // these forced reads throw.
            val showPopUpExact: Boolean = getIntent().extras!!.getBoolean("showSimilarRegainedPopUpExact")
            // The similar memory summary appears only if the exact tab has not been selected yet
            // and neither regain flag was passed in the intent.
            if (!regainPopupShown && !getIntent().extras!!.getBoolean("showSimilarRegainedPopUpExact") && !getIntent().extras!!.getBoolean("showSimilarRegainedPopUpSimilar")
            ) {
                try {
                    DuplicateRegistry.similarGroups?.size
                } catch (e: Exception) {
                }
                if (similarScan) {
                    val similarCount = DuplicateRegistry.similarCount
                    val similarFoundText = getString(R.string.Similar_Duplicates) + DuplicateRegistry.similarCount
                    val similarMemText = PathUtils.formatMemory(getString(R.string.Memory_Occupied), DuplicateRegistry.similarSizeText)
                    val noSimilarText = getString(R.string.No_similar_duplicates_found)
                    if (similarCount > 0) {
                        showMemoryDialog(similarFoundText, similarMemText)
                    } else {
                        showMemoryDialog(noSimilarText, "")
                    }
                }
            }
            // Without a similar scan, a prompt to start one is shown every time this tab is
            // selected.
            if (!similarScan) {
                val dialog: Dialog
                val dialogBinding: SimilarScanDialogBinding
                try {
                    // If the dialog or its binding cannot be built, the error is logged and the
                    // method returns with the header already updated.
                    dialog = Dialog(this)
                    dialogBinding =
                        SimilarScanDialogBinding.inflate(
                            dialog.layoutInflater
                        )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return
                }
                val container: ViewGroup = dialogBinding.scrollView
                try {
                    // Not cancelable, so back presses and outside taps don't close it; only its
                    // two actions act.
                    dialog.setCancelable(false)
                    dialog.setContentView(dialogBinding.root)
                    val metrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(metrics)
                    // The prompt is 90% of the screen width, so 1080 px gives 972 px; its height
                    // wraps the content.
                    val width = (metrics.widthPixels.toFloat() * 0.9f).toInt()
                    val params = (container as LinearLayout).layoutParams
                    params.width = width
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    container.layoutParams = params
                    // A transparent window background lets only the tinted container show as the
                    // dialog's surface.
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    container.setBackgroundTintList(ColorStateList.valueOf(ThemeRefresher.getBackgroundColor(this)))
                    dialogBinding.titleText.setTextColor(ThemeRefresher.getAccentColor(this))
                    val texts =
                        arrayOf<TextView>(
                            dialogBinding.firstText as TextView,
                            dialogBinding.secondText
                        )
                    var textIndex = 0
                    val textCount = texts.size
                    // Applies the theme text color to both body texts.
                    while (textIndex < textCount) {
                        texts[textIndex].setTextColor(ThemeRefresher.getTextColor(this))
                        ++textIndex
                    }
                    val cancelText = dialogBinding.cancelText
                    cancelText.setTextColor(ThemeRefresher.getTextColor(this))
                    cancelText.setOnClickListener(DialogDismissListener(dialog, this))
                    val scanNowText = dialogBinding.scanNowText as TextView
                    scanNowText.setTextColor(ThemeRefresher.getAccentColor(this))
                    scanNowText.setOnClickListener(ActivityClickListener(this, 2))
                    dialog.show()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } else if (position == 0) {
            val exactRecycler = findViewById<View>(R.id.recycler_view_exact) as RecyclerView?
            DuplicateRegistry.selectedTab = 0
            setHeaderTexts(
                getString(R.string.Duplicates_Found) + DuplicateRegistry.exactCount,
                "Delete Selected(" + DuplicateRegistry.exactList.size + " items)"
            )
            // Records that the exact tab has been seen, which suppresses the similar memory dialog
            // from then on.
            regainPopupShown = true
            return
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onBackPressed() {
        finish()
    }

    /**
     * Builds the memory summary dialog from R.layout.memoryregaindialog. It looks up each required
     * child in turn and stops at the first absent one; when all are present it themes them, fills
     * the two texts and shows the dialog.
     */
    fun showMemoryDialog(duplicatesText: String, sizeText: String) {
        val dialog = Dialog(this)
        val view = dialog.layoutInflater.inflate(R.layout.memoryregaindialog, null, false)
        // id of the first required child view that could not be found
        var missingId = R.id.dialogButtonAccept
        val acceptButton = ViewBindings.findChildViewById<View>(view, R.id.dialogButtonAccept) as TextView?
        if (acceptButton != null) {
            missingId = R.id.duplicatesfoundafter
            val duplicatesView = ViewBindings.findChildViewById<View>(view, R.id.duplicatesfoundafter) as TextView?
            if (duplicatesView != null) {
                val root = view as LinearLayout
                missingId = R.id.ll_total_layout
                if ((ViewBindings.findChildViewById<View>(view, R.id.ll_total_layout) as LinearLayout?) != null) {
                    missingId = R.id.memoryregaintitle
                    val titleView = ViewBindings.findChildViewById<View>(view, R.id.memoryregaintitle) as TextView?
                    if (titleView != null) {
                        missingId = R.id.rl_title
                        val titleLayout = ViewBindings.findChildViewById<View>(view, R.id.rl_title) as RelativeLayout?
                        if (titleLayout != null) {
                            missingId = R.id.sizeofdupes
                            val sizeView = ViewBindings.findChildViewById<View>(view, R.id.sizeofdupes) as TextView?
                            if (sizeView != null) {
                                dialog.setCancelable(false)
                                dialog.setContentView(root)
                                val displayMetrics = DisplayMetrics()
                                this.windowManager.defaultDisplay.getMetrics(displayMetrics)
                                // Same 90%-of-width rule as the scan prompt, with the height
                                // wrapping the content.
                                val width = (displayMetrics.widthPixels.toFloat() * 0.9f).toInt()
                                val params = root.layoutParams
                                params.width = width
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                root.setLayoutParams(params)
                                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                root.setBackgroundTintList(ColorStateList.valueOf(ThemeRefresher.getBackgroundColor(this)))
                                titleView.setTextColor(ThemeRefresher.getAccentColor(this))
                                duplicatesView.setTextColor(ThemeRefresher.getTextColor(this))
                                duplicatesView.text = duplicatesText
                                sizeView.setTextColor(ThemeRefresher.getTextColor(this))
                                sizeView.text = sizeText
                                acceptButton.setTextColor(ThemeRefresher.getAccentColor(this))
                                acceptButton.setOnClickListener(DialogDismissListener(dialog, this))
                                DuplicateRegistry.pauseMarker
                                dialog.show()
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. missingId then holds that view's id, so an absent
        // sizeofdupes is reported by its resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The marked label and the delete button always show the same text.
     */
    fun setHeaderTexts(duplicatesText: String, markedText: String) {
        duplicatesFoundView.text = duplicatesText
        markedView.text = markedText
        deleteButton.text = markedText
    }

    /**
     * Handles two results: the folder picked through the storage access framework (safRequestCode)
     * and the MediaStore delete request that confirmDelete starts with code 4649. Other codes and
     * non-OK results do nothing.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == DuplicateRegistry.safRequestCode && resultCode == Activity.RESULT_OK) {
            if (intent!!.data != null) {
                val uri = intent.data
                // The intent's data URI, the tree document and its name are all forced non-null
                // here.
                val treeUri = DocumentFile.fromTreeUri(this@DuplicateImagesAction, uri!!)!!
                val context = applicationContext
                val fileName: String = treeUri.name!!
                // A null SD card root leaves folderMatches false, which leads to the folder dialog
                // below.
                val filePath: String? = StorageUtils.getSdCardRoot(context)
                // the picked folder must be the one the stored path ends with
                var folderMatches = false
                if (filePath != null) {
                    try {
                        // Takes the last path segment after dropping trailing empty parts, so
                        // "/storage/sdcard1/" yields "sdcard1"; a path made only of slashes leaves
                        // no segments, throws on index -1, and counts as no match.
                        val pathList = filePath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val folderName = pathList[pathList.size - 1]
                        folderMatches = fileName == folderName
                    } catch (e: Exception) {
                        folderMatches = false
                    }
                }
                // On a match, the tree URI is stored for later writes, then the selected tab's
                // lists are deleted. The similar delete also needs non-null groups.
                if (folderMatches) {
                    applicationContext.getSharedPreferences("SAF_PREFERENCE", Context.MODE_PRIVATE).edit()
                        .putString("STORAGE_ACCESS_FRAMEWORK_PERMISSION_PATH", intent.data.toString()).commit()
                    if (DuplicateRegistry.selectedTab == 0) {
                        val taskExecution = DeleteDuplicatesTask(
                            applicationContext,
                            this,
                            getString(R.string.Deleting_exact_duplicate_photos),
                            DuplicateRegistry.exactList,
                            DuplicateRegistry.exactGroups,
                            this)
                        taskExecution.execute()
                    } else if (DuplicateRegistry.similarGroups != null) {
                        val taskExecution = DeleteDuplicatesTask(
                            applicationContext,
                            this,
                            getString(R.string.Deleting_similar_duplicate_photos),
                            DuplicateRegistry.similarList,
                            DuplicateRegistry.similarGroups,
                            this)
                        taskExecution.execute()
                    }
                } else {
                    // For the wrong folder, a non-cancelable dialog names the picked folder and
                    // asks for the SD card again.
                    val message = treeUri.name
                    val builder =
                        AlertDialog.Builder(this@DuplicateImagesAction)
                    val dialogView: View = this@DuplicateImagesAction.layoutInflater.inflate(
                        R.layout.dialog_saf_detailed_permission_info, null)
                    val information = dialogView.findViewById<View>(R.id.tv_detailed_information) as TextView
                    // The folder name sits between two string resources, and a closing bold tag
                    // follows it.
                    information.text = Html.fromHtml(getString(R.string.Please_select_the_SD_card) + message + "</b>" + getString(R.string.to_grant_permission))
                    builder.setView(dialogView)
                    builder.setCancelable(false)
                    val dialog = builder.create()
                    dialog.show()
                    dialogView.findViewById<View>(R.id.btn_permission_grand)
                        .setOnClickListener(DialogActionListener(dialog, this@DuplicateImagesAction, 0))
                    dialogView.findViewById<View>(R.id.btn_permission_cancel)
                        .setOnClickListener(DialogCancelListener(dialog, 0))
                }
            }
        }
        // The user approved the system delete request, so the task runs with an empty message on
        // the selected tab's lists: tab 0 is exact, and any other value is similar.
        if (requestCode == 4649 && resultCode == Activity.RESULT_OK) {
            if (DuplicateRegistry.selectedTab != 0) {
                val taskExecution = DeleteDuplicatesTask(
                    applicationContext,
                    this,
                    "",
                    DuplicateRegistry.similarList,
                    DuplicateRegistry.similarGroups,
                    this)
                taskExecution.execute()
            } else {
                val taskExecution = DeleteDuplicatesTask(
                    applicationContext,
                    this,
                    "",
                    DuplicateRegistry.exactList,
                    DuplicateRegistry.exactGroups,
                    this)
                taskExecution.execute()
            }
        }
    }

    /**
     * Drops unmarked entries from the selected tab's marked list in place, so the shared list
     * keeps only marked items afterwards.
     */
    fun confirmDelete(selected: ArrayList<FileEntry?>?) {
        var index = 0
        val markedList = if (DuplicateRegistry.selectedTab == 0) DuplicateRegistry.exactList else DuplicateRegistry.similarList
        // keep only the marked entries of the tab's list
        while (index < markedList.size) {
            if (!markedList[index].selected) {
                // After removeAt, the next entry slides into this index, so index steps back to
                // recheck it: for [kept, dropped, dropped, kept], both unmarked entries go and two
                // remain.
                markedList.removeAt(index)
                --index
            }
            ++index
        }
        // From API 30, the user confirms media deletion through a MediaStore request, so the
        // selected paths are first mapped to content URIs.
        if (Build.VERSION.SDK_INT >= 30) {
            deleteButton.isEnabled = true
            val uriList = ArrayList<Uri>()
            // This branch uses the passed selection, not the filtered registry list, and selected
            // must be non-null.
            val length = selected!!.size
            for (i in 0 until length) {
                try {
                    val path = selected[i]!!.path
                    // Looks up the image row whose file path column equals the entry's absolute
                    // path; a null path is passed as a null argument.
                    val selection = "${MediaStore.Images.Media.DATA} = ?"
                    val selectionArgs = arrayOf(
                        if (path != null) File(path).absolutePath else null
                    )
                    val projection = arrayOf(MediaStore.Images.Media._ID)

                    contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        selection,
                        selectionArgs,
                        null
                    )!!.use { cursor ->
                        if (cursor.moveToFirst()) {
                            uriList.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                // With no URIs, nothing is asked and no delete follows; otherwise the result
                // returns to onActivityResult with 4649.
                if (uriList.size > 0) {
                    startIntentSenderForResult(
                        MediaStore.createDeleteRequest(contentResolver, uriList).intentSender,
                        4649, null, 0, 0, 0
                    )
                }
            } catch (e: Exception) { e.printStackTrace() }
        } else {
            // Older versions confirm inside the app. The single-entry and plural cases differ only
            // in the title string passed.
            if (DuplicateRegistry.selectedTab != 0) {
                val similarList = DuplicateRegistry.similarList
                if (similarList.size == 1) {
                    deleteButton.isEnabled = true
                    DeleteConfirmDialog(
                        applicationContext,
                        this).showDeleteConfirmation(
                            getString(R.string.Are_you3),
                            getString(R.string.Deleting_similar_duplicate_photos),
                            getString(R.string.similarwarning),
                            similarList,
                            DuplicateRegistry.similarGroups,
                            this
                        )
                } else {
                    deleteButton.isEnabled = true
                    DeleteConfirmDialog(
                        applicationContext,
                        this).showDeleteConfirmation(
                            getString(R.string.Are_you_sure4),
                            getString(R.string.Deleting_similar_duplicate_photos),
                            getString(R.string.similarwarning),
                            similarList,
                            DuplicateRegistry.similarGroups,
                            this
                        )
                }
            } else {
                // markedList is the filtered exact list, so its size counts marked entries only.
                if (markedList.size == 1) {
                    deleteButton.isEnabled = true
                    DeleteConfirmDialog(applicationContext,
                        this).showDeleteConfirmation(
                        getString(R.string.Are_you_sure1),
                        getString(R.string.Deleting_exact_duplicate_photos),
                        getString(R.string.Recommended),
                        markedList,
                        DuplicateRegistry.exactGroups,
                        this
                    )
                } else {
                    deleteButton.isEnabled = true
                    DeleteConfirmDialog(applicationContext, this).showDeleteConfirmation(
                        getString(R.string.Are_you2),
                        getString(R.string.Deleting_exact_duplicate_photos),
                        getString(R.string.Recommended),
                        markedList,
                        DuplicateRegistry.exactGroups,
                        this
                    )
                }
            }
        }
    }

    companion object {
        /**
         * One slot shared by all instances and reassigned by each onCreate; setHeaderTexts and
         * confirmDelete write to it.
         */
        lateinit var deleteButton: TextView
    }

    override fun onPause() {
        super.onPause()
        DuplicateRegistry.pauseMarker
    }

    /**
     * Reapplies the theme colors on every resume, so a theme changed elsewhere shows on return.
     */
    override fun onResume() {
        super.onResume()
        this.updateStatusBarColor(ThemeRefresher.getBackgroundColor(this))
        binding.toolbar.setBackgroundColor(ThemeRefresher.getBackgroundColor(this))
        binding.toolbar.setTitleTextColor(ThemeRefresher.getTextColor(this))
        binding.toolbar.setNavigationIconTint(ThemeRefresher.getTextColor(this))
        binding.tabs.setBackgroundTintList(ColorStateList.valueOf(ThemeRefresher.getBackgroundColor(this)))
        // Unselected tab labels use the text color passed through withAlpha with 0.7f; the
        // selected label uses the full text color.
        binding.tabs.setTabTextColors(
                NavigationUtils.withAlpha(0.7f, ThemeRefresher.getTextColor(this)),
                ThemeRefresher.getTextColor(this)
        )
        binding.tabs.setSelectedTabIndicatorColor(ThemeRefresher.getTextColor(this))
        binding.bottomButton.setBackgroundTintList(ColorStateList.valueOf(ThemeRefresher.getAccentColor(this)))
    }

    /**
     * runOnUiThread runs TaskRunner at once when called on the main thread, and posts it there
     * from any other thread.
     */
    override fun onDeleteFailed() { runOnUiThread(TaskRunner(27, this)) }
}
