package app.directory

import app.models.Directory

/** Predicates over the folders list. */
object DirectoryFilters {
    /** The recycle bin's own entry. */
    @JvmField
    val recycleBin: (Directory) -> Boolean = { it.path == "recycle_bin" }
}
