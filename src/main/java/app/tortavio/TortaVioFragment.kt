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

import app.adapter.DuplicateAdapter

import com.landetia.galleryapp.R
import com.landetia.galleryapp.action.DuplicateImagesAction

import app.duplicates.DuplicateRegistry

import app.theme.ThemeRefresher

import app.tasks.r_2

import app.image.ImageLoaderHolder
import app.image.ImageRequestOptions

import app.model.FileEntry
import app.model.FileGroup

import o1.q_2
import o1.u_2

import app.gallery.support.AppUtils

import app.selection.SelectionListener

class TortaVioFragment : q_2(), SelectionListener {
    var keepBest: Boolean = false
    lateinit var appContext: Context
    lateinit var activity: u_2
    val imageLoader: ImageLoaderHolder = DuplicateRegistry.createImageLoader()
    val displayOptions: ImageRequestOptions = DuplicateRegistry.createDisplayOptions()

    lateinit var markedText: TextView
    lateinit var adapter: DuplicateAdapter

    lateinit var layoutManager: LinearLayoutManager

    companion object {
        /**
         * These fields live in the companion object, so they are shared by every instance and
         * outlive any one view.
         */
        var groups: List<FileGroup>? = null

        var recyclerView: RecyclerView?=null
        var savedFirstPosition = -1


        var savedTopOffset = -1
    }

    override fun E(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = layoutInflater.inflate(R.layout.tortavio, container, false)
        activity = g()!!
        appContext = activity.applicationContext

        markedText = activity.findViewById(R.id.marked)

        val duplicatesFoundText: TextView = activity.findViewById(R.id.dupes_found)


        DuplicateRegistry.initialize(imageLoader, activity)

        // The key is compared ignoring case. If no key matches, groups keeps what an earlier
        // instance left, or null.
        if (DuplicateRegistry.readSortPreference(appContext).equals(DuplicateRegistry.SORT_BY_DATE, ignoreCase = true)) {
            val allGroups = DuplicateRegistry.allGroups
            AppUtils.sortGroupsByDate(allGroups)
            groups = allGroups
        } else if (DuplicateRegistry.readSortPreference(appContext).equals(DuplicateRegistry.SORT_BY_NAME, ignoreCase = true)) {
            val allGroups = DuplicateRegistry.allGroups
            AppUtils.sortGroupsAscending(allGroups)
            groups = allGroups
        } else if (DuplicateRegistry.readSortPreference(appContext).equals(DuplicateRegistry.SORT_BY_COUNT, ignoreCase = true)) {
            val allGroups = DuplicateRegistry.allGroups
            AppUtils.sortGroupsByCount(allGroups)
            groups = allGroups
        } else if (DuplicateRegistry.readSortPreference(appContext).equals(DuplicateRegistry.SORT_BY_SIZE, ignoreCase = true)) {
            val allGroups = DuplicateRegistry.allGroups
            AppUtils.sortGroupsBySize(allGroups)
            groups = allGroups
        }


        // Opening the screen always clears any earlier selection.
        val list = buildGroups(false)

        adapter = DuplicateAdapter(appContext,activity, list,this,imageLoader,displayOptions)

        recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view_exact)
        val tvSelectAll = rootView.findViewById<TextView>(R.id.tv_select_all)
        tvSelectAll.setTextColor(ThemeRefresher.textColor(activity))
        layoutManager =  LinearLayoutManager(activity)
        recyclerView!!.layoutManager = layoutManager

        recyclerView!!.adapter = adapter

        adapter.d()



        // Invalidate the host activity's options menu once
        if (!C) {
            C = true
            if (v() && !z) {
                (t.f as r_2).G().b()

            }
        }

        tvSelectAll.setOnClickListener {
            reloadAdapter(true)
            // This is read after the reload and sets only this field, not
            // DuplicateRegistry.keepBestEnabled.
            keepBest = rootView.findViewById<CheckBox>(R.id.cb_keep_best).isChecked


        }
        val cbKeepBest = rootView.findViewById<CheckBox>(R.id.cb_keep_best)
        cbKeepBest.setTextColor(ThemeRefresher.textColor(activity))
        cbKeepBest.buttonTintList = ColorStateList.valueOf(ThemeRefresher.tintColor(activity))
        cbKeepBest.setOnCheckedChangeListener { _, isChecked ->
            DuplicateRegistry.keepBestEnabled = isChecked

            if (isChecked) {

                // Checking reloads with everything unmarked; unchecking leaves the current marks
                // in place.
                reloadAdapter(false)

            }
        }

        return rootView
    }

    override fun J() {
        E = true

        // Save first visible item position
        savedFirstPosition = layoutManager.P0()
        // Save top offset of that view
        savedTopOffset = recyclerView!!.getChildAt(0)?.top?.minus(recyclerView!!.paddingTop) ?: 0


    }


    override fun K() {
        E = true

        // Restore scroll position
        if ((savedFirstPosition != -1)) {
            layoutManager.f1(savedFirstPosition, savedTopOffset)
        }
    }


    /**
     * This builds a fresh adapter and layout manager, so the list starts at the top again.
     */
    fun reloadAdapter(isChecked: Boolean) {
        adapter = DuplicateAdapter(appContext, activity, buildGroups(isChecked), this, imageLoader, displayOptions)
        recyclerView = T().findViewById<RecyclerView>(R.id.recycler_view_exact)
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        recyclerView!!.adapter = adapter
        adapter.d()
    }


    /**
     * The groups are changed in place, and the same objects are returned. A group with null
     * entries throws.
     */
    fun buildGroups(isChecked: Boolean):ArrayList<FileGroup> {
        val updatedGroups = ArrayList<FileGroup>()
        // Both branches clear the selection the same way, so marks are always rebuilt from empty.
        if (isChecked) {
            DuplicateRegistry.selectedEntries.clear()
            DuplicateRegistry.selectedBytes=0L
        } else {
            DuplicateRegistry.selectedEntries.clear()
            DuplicateRegistry.selectedBytes=0L
        }

        for (group in groups.orEmpty()) {
            group.selected = isChecked
            val entries = group.entries!!
            val updatedList = ArrayList<FileEntry>()

            for (i in entries.indices) {
                val entry = entries[i]
                // The first entry in each group is never marked, so one copy always survives. For
                // example, a group of 3 checked marks 2 and adds their sizes.
                if (i == 0) {
                    // Keep first uncheck
                    entry.selected = false
                    updatedList.add(entry) // still add
                } else {
                    // Check or uncheck rest based on state
                    if (isChecked) {
                        DuplicateRegistry.selectedEntries.add(entry)
                        DuplicateRegistry.selectedBytes+= entry.size
                        // The text is refreshed after each entry, so the totals grow as the loop
                        // runs.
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


    override fun updateSelectionUi() {

        val selectedCount =DuplicateRegistry.selectedEntries.size

        if (selectedCount > 0) {
            // deleteButton must already be set or this throws. INVISIBLE keeps the button's space
            // in the layout.
            DuplicateImagesAction.deleteButton!!.setVisibility(View.VISIBLE)

        } else {
            DuplicateImagesAction.deleteButton!!.setVisibility(View.INVISIBLE)

        }
        markedText.setText(
            u(R.string.marked) + selectedCount + " (" + DuplicateRegistry.formatSelectedSize() + ")"
        )
        DuplicateImagesAction.deleteButton!!.setText("Delete Selected(" +selectedCount + " items)")

    }

    override fun onItemsChanged() {}


}
