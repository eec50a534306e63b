/*
 * Shows the registry's similar-photo groups in a list, sorted by the stored sort preference, and
 * lets the user mark photos for deletion. buildGroups clears the registry's selection list and
 * marked-byte total, then rebuilds them from the groups: the first entry of each group is never
 * marked, and later entries are marked when requested. The select-all text and the keep-best
 * checkbox rebuild the adapter through reloadGroups. updateSelectionUi copies the selection count
 * and size into the marked label and the shared delete button. onCreateView sets the lateinit
 * fields that the other methods read, and the companion fields keep the scroll position across
 * pause and resume.
 */
package app.tortavio

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.support.AppUtils
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import adapters.DuplicateAdapter
import com.landetia.galleryapp.R
import com.landetia.galleryapp.action.DuplicateImagesAction
import registry.DuplicateRegistry
import listener.SelectionListener
import theme.ThemeRefresher
import model.FileEntry
import model.FileGroup

class SimilarPhotosFragment : Fragment(), SelectionListener {

    lateinit var adapter: DuplicateAdapter
    var initialized = false
    /**
     * Both are created with the fragment; onCreateView then initializes the loader against the
     * activity.
     */
    val imageLoader: ImageLoader = DuplicateRegistry.createImageLoader()
    val imageOptions: DisplayImageOptions = DuplicateRegistry.createDisplayOptions()

    lateinit var appContext: Context
    private lateinit var activity: FragmentActivity
    lateinit var markedText: TextView
    lateinit var layoutManager: LinearLayoutManager

    companion object {
        /**
         * -1 means no position has been saved. These fields live in the companion, so the position
         * carries over to a new instance of this fragment.
         */
        var savedFirstPosition = -1
        var savedTopOffset = -1
        /**
         * Shared by every instance of this fragment, not owned by one; recyclerView holds the
         * list only while its view stands.
         */
        @JvmField
        var duplicateGroups: MutableList<FileGroup>? = null
        @JvmField
        var recyclerView: RecyclerView? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view =
            inflater.inflate(R.layout.similarphotos, container, false)

        activity = getActivity()!!
        appContext = activity.applicationContext

        // The marked label is looked up in the activity's layout, not in this fragment's view.
        markedText = activity.findViewById(R.id.marked)
        DuplicateRegistry.initImageLoader(imageLoader, getActivity())

        // The preference is compared case-insensitively. If it matches none of the four values,
        // duplicateGroups keeps whatever it held before, and a null gives an empty list.
        if (DuplicateRegistry.readSortPreference(appContext).equals(DuplicateRegistry.SORT_BY_DATE, true)) {
            // duplicateGroups points at the registry's own list object, so the sort is applied to
            // that same list.
            duplicateGroups = DuplicateRegistry.similarGroups
            AppUtils.sortGroupsByDate(duplicateGroups)
        } else if (DuplicateRegistry.readSortPreference(appContext).equals(DuplicateRegistry.SORT_BY_NAME, true)) {
            duplicateGroups = DuplicateRegistry.similarGroups
            AppUtils.sortGroupsAscending(duplicateGroups)
        } else if (DuplicateRegistry.readSortPreference(appContext).equals(DuplicateRegistry.SORT_BY_COUNT, true)) {
            duplicateGroups = DuplicateRegistry.similarGroups
            AppUtils.sortGroupsByCount(duplicateGroups)
        } else if (DuplicateRegistry.readSortPreference(appContext).equals(DuplicateRegistry.SORT_BY_SIZE, true)) {
            duplicateGroups = DuplicateRegistry.similarGroups
            AppUtils.sortGroupsBySize(duplicateGroups)

        }

        // The first build marks nothing, so the list opens with no selection.
        adapter =
            DuplicateAdapter(
                appContext,
                activity,
                buildGroups(false),
                this,
                imageLoader,
                imageOptions
            )

        recyclerView = view.findViewById(R.id.recycler_view_similar)

        view.findViewById<TextView>(R.id.tv_select_all_similar_photos)
            .setTextColor(ThemeRefresher.getTextColor(activity))

        layoutManager = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = layoutManager

        recyclerView!!.adapter = adapter


        setHasOptionsMenu(true)
        view.findViewById<TextView>(R.id.tv_select_all_similar_photos)
            .setOnClickListener {
                // Select-all builds the same state as checking keep-best: every entry except the
                // first in each group is marked.
                reloadGroups(true)
                updateSelectionUi()
            }
        val cb = view.findViewById<CheckBox>(R.id.cb_keep_best)
        cb.setTextColor(ThemeRefresher.getTextColor(activity))
        val state = ColorStateList.valueOf(ThemeRefresher.getAccentColor(activity))
        cb.buttonTintList = state

        cb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                reloadGroups(true)
                updateSelectionUi()
            } else {
                // Unchecking rebuilds with false, which clears every mark and the byte total.
                reloadGroups(false)
                updateSelectionUi()
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared field lets go of the list, its adapter and the activity with the view,
        // unless a newer screen's list has taken its place.
        if (recyclerView === view?.findViewById<RecyclerView>(R.id.recycler_view_similar)) recyclerView = null
    }

    override fun onResume() {
        super.onResume()

        if (savedFirstPosition != -1) {
            // The offset is in pixels from the list's top padding, so the row returns to where it
            // sat.
            layoutManager.scrollToPositionWithOffset(savedFirstPosition, savedTopOffset)
        }
    }

    override fun onPause() {
        super.onPause()

        // If the list has no rows, this returns -1, and onResume then skips the restore.
        savedFirstPosition = layoutManager.findFirstVisibleItemPosition()

        val v = recyclerView!!.getChildAt(0)
        // For example, a first child at top 40 with paddingTop 16 saves 24; a row partly scrolled
        // off gives a negative offset.
        savedTopOffset = if (v != null) v.top - recyclerView!!.paddingTop else 0
    }

    // The first entry of every group is always kept unchecked; the others follow selectBestOnly.
    fun buildGroups(selectBestOnly: Boolean): ArrayList<FileGroup> {

        val result = ArrayList<FileGroup>()

        // Resetting first keeps a rebuild from counting entries that were already marked.
        DuplicateRegistry.similarList.clear()
        DuplicateRegistry.similarMarkedBytes = 0L

        duplicateGroups?.forEach { original ->

            val group = original.apply {
                selected = selectBestOnly
            }

            val updatedImages = ArrayList<FileEntry>()

            group.entries.forEachIndexed { index, image ->
                // The groups were sorted above; the delete finds an entry's group by this index.
                image.groupIndex = result.size

                if (index == 0) {
                    image.selected = false
                    updatedImages.add(image)
                } else {

                    if (selectBestOnly) {
                        DuplicateRegistry.similarList.add(image)
                        // For example, a group with entries of sizes 100, 200 and 300 adds 500
                        // bytes and two entries when selectBestOnly is true.
                        DuplicateRegistry.similarMarkedBytes += image.size
                        // The UI is refreshed after each later entry, so the last refresh shows
                        // the final totals; groups with a single entry trigger no refresh.
                        updateSelectionUi()
                    } else {
                        updateSelectionUi()
                    }

                    image.selected = selectBestOnly

                    updatedImages.add(image)
                }
            }

            // The new list holds the same entry objects in the same order.
            group.entries = updatedImages
            result.add(group)
        }

        return result
    }

    /**
     * A new adapter and a new layout manager are created on each call, so the list starts again at
     * the top.
     */
    fun reloadGroups(selectBestOnly: Boolean) {

        adapter = DuplicateAdapter(
            appContext,
            activity,
            buildGroups(selectBestOnly),
            this,
            imageLoader,
            imageOptions
        )

        // Points the shared field at this fragment's current list.
        recyclerView = requireView().findViewById(R.id.recycler_view_similar)
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        // onPause and onResume keep the scroll position through the manager shown.
        layoutManager = recyclerView!!.layoutManager as LinearLayoutManager
        recyclerView!!.adapter = adapter
    }

    override fun updateSelectionUi() {
        val selectedList = DuplicateRegistry.similarList
        if (selectedList.size > 0) {
            // deleteButton belongs to DuplicateImagesAction, and this code requires it to be
            // non-null; it is shown only when at least one entry is marked.
            DuplicateImagesAction.deleteButton!!.visibility = View.VISIBLE
        } else DuplicateImagesAction.deleteButton!!.visibility = View.INVISIBLE
        markedText.text = getString(R.string.marked) + selectedList.size + " (" + DuplicateRegistry.formattedSelectedSize() + ")"
        // For example, four marked entries give the text "Delete Selected(4 items)".
        DuplicateImagesAction.deleteButton!!.text = "Delete Selected" + "(" + selectedList.size + " items)"
    }


    /**
     * Nothing is done here; the list is redrawn only by reloadGroups.
     */
    override fun onItemsChanged() {

    }

}
