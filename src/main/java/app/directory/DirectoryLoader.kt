package app.directory

import android.content.Context
import app.collections.BaseTask
import com.landetia.galleryapp.R
import app.runtime.CoroutineUtils
import app.paths.PathUtils
import app.callbacks.DirectoryCallback
import app.callbacks.DirectoryCallbackTask
import app.misc.NavigationUtils
import app.models.Directory
import app.config.AppConfig
import app.strings.StringHelpers
import app.lists.ListUtils
import app.text.removeLabel
import app.text.trimText

/**
 * Loads the stored folders, filters them by settings and caller flags, labels hidden ones, removes
 * duplicates, then reports and saves.
 */
class DirectoryLoader(
    val context: Context,
    val includeHidden: Boolean,
    val showExcluded: Boolean,
    val secondTypeOnly: Boolean,
    val firstTypeOnly: Boolean,
    val callback: DirectoryCallback,
) : BaseTask(0), DirectoryCallbackTask {

    override fun loadDirectories(): Any {
        try {
            // A lower value means higher priority on Android. If this fails, loading simply
            // continues at the current priority.
            android.os.Process.setThreadPriority(-1)
        } catch (ignored: Exception) {
        }

        // A read failure becomes an empty list, so the callback still fires.
        var directories: ArrayList<Directory> = try {
            AppConfig.getInstance(context).getDirectories()
        } catch (ignored: Exception) {
            ArrayList()
        }

        if (!AppConfig.getSettings(context).prefs.getBoolean("show_recycle_bin_at_folders", true)) {
            ListUtils.removeMatching(directories, DirectoryFilters.recycleBin)
        }

        val showHidden: Boolean
        // Hidden folders show when the setting allows them or the caller asks for them.
        if (!AppConfig.getSettings(context).hiddenAllowed && !includeHidden) {
            showHidden = false
        } else {
            showHidden = true
        }

        val excludedPaths: Set<String>
        // Either the preference or the constructor flag empties the exclusion set.
        if (AppConfig.getSettings(context).prefs.getBoolean("temporarily_show_excluded", false) || showExcluded) {
            excludedPaths = HashSet()
        } else {
            excludedPaths = AppConfig.getSettings(context).getExcludedPaths()
        }

        val includedPaths: Set<String> = AppConfig.getSettings(context).getIncludedPaths()
        val noMediaFlags: HashMap<String, Boolean> = HashMap()
        // Keys are folder path plus "/.nomedia", seeded true for known folders. NoMediaFlagSetter
        // adds results during checks, so later lookups reuse them.
        for (item in AppConfig.getNoMediaFolders(context)) {
            val folderPath = PathUtils.append(item, "/.nomedia")
            noMediaFlags[folderPath] = true
        }

        val visible = ArrayList<Directory>()
        for (dir in directories) {
            if (
                CoroutineUtils.shouldShow(
                    dir.path,
                    excludedPaths,
                    includedPaths,
                    showHidden,
                    noMediaFlags,
                    NoMediaFlagSetter(noMediaFlags, 1),
                )
            ) {
                visible.add(dir)
            }
        }

        val fileTypeMask = AppConfig.getSettings(context).getFileTypeMask()
        // secondTypeOnly wins over firstTypeOnly. Otherwise a folder stays if any of the low six
        // flag bits matches the mask: mask 3 keeps flags 1, 2 and 3 but not 4.
        var typeFiltered: ArrayList<Directory> = if (secondTypeOnly) {
            val filtered = ArrayList<Directory>()
            for (dir in visible) {
                if ((dir.flags and 2) != 0) {
                    filtered.add(dir)
                }
            }
            filtered
        } else if (firstTypeOnly) {
            val filtered = ArrayList<Directory>()
            for (dir in visible) {
                if ((dir.flags and 1) != 0) {
                    filtered.add(dir)
                }
            }
            filtered
        } else {
            val filtered = ArrayList<Directory>()
            for (dir in visible) {
                val flags = dir.flags
                if (
                    (fileTypeMask and 1) != 0 && (flags and 1) != 0 ||
                    (fileTypeMask and 2) != 0 && (flags and 2) != 0 ||
                    (fileTypeMask and 4) != 0 && (flags and 4) != 0 ||
                    (fileTypeMask and 8) != 0 && (flags and 8) != 0 ||
                    (fileTypeMask and 16) != 0 && (flags and 16) != 0 ||
                    (fileTypeMask and 32) != 0 && (flags and 32) != 0
                ) {
                    filtered.add(dir)
                }
            }
            filtered
        }

        if (showHidden) {
            val hidden = context.resources.getString(R.string.hidden)
            for (dir in typeFiltered) {
                val noMediaPath = PathUtils.append(dir.path, "/.nomedia")
                val isHidden = if (noMediaFlags.keys.contains(noMediaPath)) {
                    noMediaFlags.getValue(noMediaPath)
                } else {
                    NavigationUtils.checkNoMedia(
                        dir.path,
                        noMediaFlags,
                        NoMediaFlagSetter(noMediaFlags, 0),
                    )
                }

                // Hidden folders that are not explicitly included get the "hidden" label appended.
                val stripped = removeLabel(hidden, dir.name)
                val trimmed = trimText(stripped)
                dir.name = if (isHidden && !CoroutineUtils.isIncluded(dir.path, includedPaths)) {
                    StringHelpers.join(trimmed.toString(), " ", hidden)
                } else {
                    trimmed.toString()
                }
            }
        }

        // Duplicates by canonical path are dropped, and the first one in list order is kept.
        val copy = typeFiltered.clone() as ArrayList<Directory>
        val seenPaths = HashSet<String>()
        val unique = ArrayList<Directory>()
        for (dir in copy) {
            val normalizedPath = CoroutineUtils.canonicalPath(dir.path)
            if (seenPaths.add(normalizedPath)) {
                unique.add(dir)
            }
        }

        // The callback gets the deduplicated list. Storage gets typeFiltered, duplicates included,
        // with the relabelled names.
        callback.onLoaded(unique)
        AppConfig.saveDirectories(context, typeFiltered)
        return Unit
    }

}
