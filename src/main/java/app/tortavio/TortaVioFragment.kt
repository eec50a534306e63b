/*
 * Shows exact-duplicate groups from DuplicateRegistry in a RecyclerView, sorted by the saved
 * preference, and keeps the registry's marked list and byte total in step with the list.
 * onCreateView sorts the groups into the shared groups field and builds the adapter with nothing
 * marked. The select-all text and the keep-best checkbox call reloadAdapter, which rebuilds
 * through buildGroups and swaps in a new adapter and layout manager. buildGroups fills
 * DuplicateRegistry.exactList, and updateSelectionUi shows its size in the marked label and the
 * delete button. onPause and onResume carry the scroll position through companion fields.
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

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapters.DuplicateAdapter

import com.landetia.galleryapp.R
import com.landetia.galleryapp.action.DuplicateImagesAction

import registry.DuplicateRegistry

import theme.ThemeRefresher

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

import model.FileEntry
import model.FileGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.gallery.support.AppUtils

import listener.SelectionListener

/**
 * Acts as its own SelectionListener and is passed to each DuplicateAdapter it builds.
 */
class TortaVioFragment : Fragment(), SelectionListener {
    /**
     * Read from the keep-best checkbox only when the select-all text is tapped, after the reload.
     */
    var keepBest: Boolean = false
    lateinit var appContext: Context
    private lateinit var activity: FragmentActivity
    val imageLoader: ImageLoader = DuplicateRegistry.createImageLoader()
    val displayOptions: DisplayImageOptions = DuplicateRegistry.createDisplayOptions()

    lateinit var markedText: TextView
    lateinit var adapter: DuplicateAdapter

    lateinit var layoutManager: LinearLayoutManager

    companion object {
        /**
         * These fields live in the companion object, so they are shared by every instance;
         * recyclerView holds the list only while its view stands.
         */
        @JvmField
        var groups: List<FileGroup>? = null

        @JvmField
        var recyclerView: RecyclerView?=null
        /**
         * -1 means no position is saved; the field is shared, so a new instance restores where an
         * earlier one paused.
         */
        var savedFirstPosition = -1


        var savedTopOffset = -1
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = layoutInflater.inflate(R.layout.tortavio, container, false)
        // Throws if the fragment is not attached; the activity is kept for the adapters
        // reloadAdapter builds later.
        activity = getActivity()!!
        appContext = activity.applicationContext

        // Looked up in the host activity's layout, not in rootView.
        markedText = activity.findViewById(R.id.marked)



        DuplicateRegistry.initImageLoader(imageLoader, activity)

        // Each branch sorts the registry's exactGroups and stores that same list in groups, so
        // buildGroups later edits the registry's own group objects; if no constant matches, groups
        // keeps its earlier value, and null counts as empty.
        if (DuplicateRegistry.readSortPreference(appContext).equals(DuplicateRegistry.SORT_BY_DATE, ignoreCase = true)) {
            val allGroups = DuplicateRegistry.exactGroups
            AppUtils.sortGroupsByDate(allGroups)
            groups = allGroups
        } else if (DuplicateRegistry.readSortPreference(appContext).equals(DuplicateRegistry.SORT_BY_NAME, ignoreCase = true)) {
            val allGroups = DuplicateRegistry.exactGroups
            AppUtils.sortGroupsAscending(allGroups)
            groups = allGroups
        } else if (DuplicateRegistry.readSortPreference(appContext).equals(DuplicateRegistry.SORT_BY_COUNT, ignoreCase = true)) {
            val allGroups = DuplicateRegistry.exactGroups
            AppUtils.sortGroupsByCount(allGroups)
            groups = allGroups
        } else if (DuplicateRegistry.readSortPreference(appContext).equals(DuplicateRegistry.SORT_BY_SIZE, ignoreCase = true)) {
            val allGroups = DuplicateRegistry.exactGroups
            AppUtils.sortGroupsBySize(allGroups)
            groups = allGroups
        }


        // Starts with nothing marked: the registry's list and byte total are cleared and every
        // entry is unselected.
        val list = buildGroups(false)

        adapter = DuplicateAdapter(appContext,activity, list,this,imageLoader,displayOptions)

        recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view_exact)
        val tvSelectAll = rootView.findViewById<TextView>(R.id.tv_select_all)
        tvSelectAll.setTextColor(ThemeRefresher.getTextColor(activity))
        layoutManager =  LinearLayoutManager(activity)
        recyclerView!!.layoutManager = layoutManager

        recyclerView!!.adapter = adapter

        adapter.notifyDataSetChanged()



        // Invalidate the host activity's options menu once
        setHasOptionsMenu(true)

        // Tapping marks all but each group's first entry, as checking the box does, but leaves the
        // box itself unchanged.
        tvSelectAll.setOnClickListener {
            reloadAdapter(true)
            keepBest = rootView.findViewById<CheckBox>(R.id.cb_keep_best).isChecked


        }
        val cbKeepBest = rootView.findViewById<CheckBox>(R.id.cb_keep_best)
        cbKeepBest.setTextColor(ThemeRefresher.getTextColor(activity))
        cbKeepBest.buttonTintList = ColorStateList.valueOf(ThemeRefresher.getAccentColor(activity))
        // The registry flag follows the box on every change, in both directions.
        cbKeepBest.setOnCheckedChangeListener { _, isChecked ->
            DuplicateRegistry.keepBestEnabled = isChecked

            if (isChecked) {

                // Checking marks every copy but the first of each group; unchecking unmarks them.
                reloadAdapter(true)

            } else {
                reloadAdapter(false)
            }
        }

        return rootView
    }

    /**
     * findFirstVisibleItemPosition gives -1 on an empty list, which onResume then skips, and with
     * no child the offset is 0. Example: a first child at top 40 with top padding 16 saves offset
     * 24.
     */
    override fun onPause() {
        super.onPause()

        // Save first visible item position
        savedFirstPosition = layoutManager.findFirstVisibleItemPosition()
        // Save top offset of that view
        savedTopOffset = recyclerView!!.getChildAt(0)?.top?.minus(recyclerView!!.paddingTop) ?: 0


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The shared field lets go of the list, its adapter and the activity with the view,
        // unless a newer screen's list has taken its place.
        if (recyclerView === view?.findViewById<RecyclerView>(R.id.recycler_view_exact)) recyclerView = null
    }

    override fun onResume() {
        super.onResume()

        // Restore scroll position
        if ((savedFirstPosition != -1)) {
            // Runs on every resume, and the saved values are never set back to -1.
            layoutManager.scrollToPositionWithOffset(savedFirstPosition, savedTopOffset)
        }
    }


    /**
     * requireView throws if this runs while the fragment has no view.
     */
    fun reloadAdapter(isChecked: Boolean) {
        adapter = DuplicateAdapter(appContext, activity, buildGroups(isChecked), this, imageLoader, displayOptions)
        // Fetched again from this fragment's own view, so the shared field points at this screen's
        // list even if another instance changed it.
        recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_exact)
        // A fresh manager starts at the first item, so each reload scrolls the list to the top.
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        // onPause and onResume keep the scroll position through the manager shown.
        layoutManager = recyclerView!!.layoutManager as LinearLayoutManager
        recyclerView!!.adapter = adapter
        adapter.notifyDataSetChanged()
    }


    /**
     * Both branches clear the marked list and byte total first, so the totals count only this
     * pass.
     */
    fun buildGroups(isChecked: Boolean):ArrayList<FileGroup> {
        val updatedGroups = ArrayList<FileGroup>()
        if (isChecked) {
            DuplicateRegistry.exactList.clear()
            DuplicateRegistry.exactMarkedBytes=0L
        } else {
            DuplicateRegistry.exactList.clear()
            DuplicateRegistry.exactMarkedBytes=0L
        }

        for (group in groups.orEmpty()) {
            group.selected = isChecked
            val entries = group.entries!!
            val updatedList = ArrayList<FileEntry>()

            for (i in entries.indices) {
                val entry = entries[i]
                // The groups were sorted above; the delete finds an entry's group by this index.
                entry.groupIndex = updatedGroups.size
                // The first entry of each group is always unmarked and kept out of exactList.
                // Example: groups of 3 and 2 entries with isChecked true add 2 + 1 = 3 entries,
                // and exactMarkedBytes becomes the sum of their sizes.
                if (i == 0) {
                    // Keep first uncheck
                    entry.selected = false
                    updatedList.add(entry) // still add
                } else {
                    // Check or uncheck rest based on state
                    if (isChecked) {
                        DuplicateRegistry.exactList.add(entry)
                        DuplicateRegistry.exactMarkedBytes+= entry.size
                        // Refreshes the label after each added entry, so it ends on the full
                        // count; groups with a single entry never reach this call.
                        updateSelectionUi()

                    }else{
                        updateSelectionUi()
                    }
                    entry.selected = isChecked
                    updatedList.add(entry)
                }
            }

            group.entries = updatedList
            updatedGroups.add(group)
        }

        return updatedGroups
    }


    /**
     * Throws if DuplicateImagesAction.deleteButton is null, or via getString if the fragment is
     * detached. INVISIBLE hides the button but keeps its space.
     */
    override fun updateSelectionUi() {

        val selectedCount =DuplicateRegistry.exactList.size

        if (selectedCount > 0) {
            DuplicateImagesAction.deleteButton!!.setVisibility(View.VISIBLE)

        } else {
            DuplicateImagesAction.deleteButton!!.setVisibility(View.INVISIBLE)

        }
        // Example: three marked entries show the marked string, then "3 (", the formatted size and
        // ")".
        markedText.setText(
            getString(R.string.marked) + selectedCount + " (" + DuplicateRegistry.formatSelectedSize() + ")"
        )
        DuplicateImagesAction.deleteButton!!.setText("Delete Selected(" +selectedCount + " items)")

    }

    override fun onItemsChanged() {}


}
