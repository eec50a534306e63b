/*
 * Binds the folders page's directories to RecyclerView rows and routes taps through the fragment's
 * selection. Layout, folder style and count mode are read from config once, when the adapter is
 * built, so a changed setting needs a new adapter. Row contents are filled by ListItemLambda kind
 * 0 from the row view; this adapter supplies the layout and the click handlers, and holderFor
 * wraps a row view in DirectoryRowHolder.
 */
package app.browser

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.ActivityUtils
import app.models.Directory
import app.picker.PickerListener
import com.landetia.commons.views.MySquareImageView
import com.landetia.galleryapp.R
import gallery.ui.FoldersFragment
import theme.ThemeRefresher

/**
 * The folders page's list (directory_item_grid rows, or directory_item_list ones in list view, bound by ListItemLambda 0);
 * a tap goes to the listener, or while selecting adds or removes the folder; a long press starts the page's selection.
 */
class BrowserAdapter(
    val activity: android.app.Activity,
    val items: List<Directory>,
    val listener: PickerListener,
    val fragment: FoldersFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val config = ActivityUtils.getConfig(activity)
    val selectedKeys = fragment.selection.keys
    val tintColor = ThemeRefresher.getPrimaryColor(activity)
    val accentColor = ThemeRefresher.getAccentColor(activity)
    val textColor = ThemeRefresher.getTextColor(activity)
    /** The context the rows and their thumbnails come from. */
    val context: android.content.Context = activity
    /**
     * A getter, so each tap reads the fragment's current selection mode instead of the value at
     * construction.
     */
    val selectMode get() = fragment.selectionMode
    /**
     * Folder view type 1 gives grid rows; any other value gives list rows.
     */
    val gridMode = config.getFolderViewType() == 1
    val viewMode = config.getFolderStyle()
    val countMode = config.getFolderCount()
    val settings = this
    val pinnedPaths: Set<String> = HashSet()
    val favoritePaths: Set<String> = HashSet()
    val useExif = false
    val cropThumbnails = true
    val singleLine = false
    val showBadge = false
    val showMenu = false

    fun orientation(): Int = activity.resources.configuration.orientation

    fun holderFor(view: View) = DirectoryRowHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(if (gridMode) R.layout.directory_item_grid else R.layout.directory_item_list, parent, false)
        // An anonymous holder: rows are bound through holder.itemView, so no view fields are
        // needed here.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dir = items[position]
        ListItemLambda(this, dir, listener, 0).invoke(holder.itemView, position)
        holder.itemView.setOnClickListener { if (selectMode) fragment.selection.toggle(dir.path) else listener.invoke(dir) }
        // A long press toggles the path in any mode and returns true to consume the event, so no
        // tap follows it.
        holder.itemView.setOnLongClickListener { fragment.selection.toggle(dir.path); true }
    }

    override fun getItemCount() = items.size
}

/** The views of a folder row. */
class DirectoryRowHolder(val root: View) {
    /**
     * requireViewById throws when an id is absent, so both row layouts must carry these views;
     * just the wrapper and path views are looked up as nullable.
     */
    val card: CardView = root.requireViewById(R.id.cv)
    val checkIcon: ImageView = root.requireViewById(R.id.dir_check)
    val checkBox: View = checkIcon
    val menuIcon: ImageView = root.requireViewById(R.id.dir_drag_handle)
    val rowLayout: View? = root.findViewById(R.id.dir_drag_handle_wrapper)
    val typeIcon: ImageView = root.requireViewById(R.id.dir_location)
    val overlay: ImageView = root.requireViewById(R.id.dir_lock)
    val nameText: TextView = root.requireViewById(R.id.dir_name)
    val pinIcon: ImageView = root.requireViewById(R.id.dir_pin)
    val thumbnail: MySquareImageView = root.requireViewById(R.id.dir_thumbnail)
    val countText: TextView = root.requireViewById(R.id.photo_cnt)
    /** The folder's path, in list rows. */
    val title: TextView? = root.findViewById(R.id.dirPath)
}
