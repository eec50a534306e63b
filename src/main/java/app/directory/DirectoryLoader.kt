/*
 * Loads cached Directory rows from the database and filters them for display on the calling
 * thread, after first trying to raise that thread's priority. The filter steps run in a fixed
 * order: recycle-bin preference, exclusion and inclusion with hidden rules, media type, hidden
 * labels, then removal of duplicate paths. One noMediaFlags map is shared by the visibility check
 * and the hidden-label step, and both hand it to a NoMediaFlagSetter. The callback receives the
 * de-duplicated list. AppConfig.saveDirectories then stores the type-filtered list, which can
 * still hold duplicates.
 */
package app.directory

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.landetia.galleryapp.R
import app.runtime.CoroutineUtils
import paths.PathUtils
import app.gallery.support.AppUtils
import app.misc.NavigationUtils
import app.models.Directory
import app.config.AppConfig
import app.strings.StringHelpers

class DirectoryLoader(
    val context: Context,
    val includeHidden: Boolean,
    val showExcluded: Boolean,
    val videosOnly: Boolean,
    val imagesOnly: Boolean,
    val callback: Function1<Any?, Any?>,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        try {
            // A failure to change priority is ignored so loading still goes ahead.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE)
        } catch (ignored: Exception) {
        }

        var directories: ArrayList<Directory> = try {
            // Any database error yields an empty list, so the callback then receives an empty
            // result.
            AppUtils.getDatabase(context).directoryDao().getAll()
        } catch (ignored: Exception) {
            ArrayList()
        }

        // The preference defaults to true, so recycle-bin entries are removed only when it is
        // explicitly turned off.
        if (!AppConfig.getConfig(context).prefs.getBoolean("show_recycle_bin_at_folders", true)) {
            directories.removeAll(DirectoryFilters.recycleBin)
        }

        val showHidden: Boolean
        // Hidden folders are shown if either the config allows them or the caller passed
        // includeHidden.
        if (!AppConfig.getConfig(context).hiddenAllowed && !includeHidden) {
            showHidden = false
        } else {
            showHidden = true
        }

        val excludedPaths: Set<String>
        // An empty set means no folder is excluded by path, either when the temporary preference
        // is on or when the caller asks to see excluded folders.
        if (AppConfig.getConfig(context).prefs.getBoolean("temporarily_show_excluded", false) || showExcluded) {
            excludedPaths = HashSet()
        } else {
            excludedPaths = AppConfig.getConfig(context).getExcludedFolders()
        }

        val includedPaths: Set<String> = AppConfig.getConfig(context).getIncludedPaths()
        val noMediaFlags: HashMap<String, Boolean> = HashMap()
        // Each known nomedia folder is keyed as its path plus "/.nomedia" and marked true. The
        // hidden-label step can then find these folders by lookup without calling checkNoMedia.
        for (item in AppConfig.getNoMediaFolders(context)) {
            val folderPath = PathUtils.append(item, "/.nomedia")
            noMediaFlags[folderPath] = true
        }

        val visible = ArrayList<Directory>()
        for (dir in directories) {
            // shouldShow receives the shared map and a NoMediaFlagSetter built with 1 over that
            // map, so entries it records are seen by the hidden-label step below.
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

        val fileTypeMask = AppConfig.getConfig(context).getFileTypeMask()
        // videosOnly wins over imagesOnly. Otherwise a folder stays if any of the low six
        // flag bits matches the mask: mask 3 keeps flags 1, 2 and 3 but not 4.
        var typeFiltered: ArrayList<Directory> = if (videosOnly) {
            val filtered = ArrayList<Directory>()
            for (dir in visible) {
                // Here only bit 2 is tested; the configured file-type mask is ignored.
                if ((dir.flags and 2) != 0) {
                    filtered.add(dir)
                }
            }
            filtered
        } else if (imagesOnly) {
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

        // Labels change only when hidden folders can appear at all.
        if (showHidden) {
            val hidden = context.resources.getString(R.string.hidden)
            for (dir in typeFiltered) {
                val noMediaPath = PathUtils.append(dir.path, "/.nomedia")
                // A cached map entry is used directly. Otherwise checkNoMedia decides, given the
                // same map and a setter built with 0.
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
                val stripped = dir.name.removeSuffix(hidden)
                val trimmed = stripped.trim()
                dir.name = if (isHidden && !CoroutineUtils.isIncluded(dir.path, includedPaths)) {
                    StringHelpers.join(trimmed.toString(), " ", hidden)
                } else {
                    trimmed.toString()
                }
            }
        }

        // The clone gives the de-duplication loop its own list; typeFiltered itself is what gets
        // saved afterwards.
        val copy = typeFiltered.clone() as ArrayList<Directory>
        val seenPaths = HashSet<String>()
        val unique = ArrayList<Directory>()
        for (dir in copy) {
            val normalizedPath = CoroutineUtils.canonicalPath(dir.path)
            // HashSet.add returns false for a canonical path already seen, so the first Directory
            // for each path, in list order, is kept.
            if (seenPaths.add(normalizedPath)) {
                unique.add(dir)
            }
        }

        callback.invoke(unique)
        AppConfig.saveDirectories(context, typeFiltered)
        // Unit is returned to satisfy the Function0<Any> contract; the callback carries the real
        // result.
        return Unit
    }

}
