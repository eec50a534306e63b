package app.dialogs;

import java.util.Locale;

import app.models.StoredItem;
import kotlin.jvm.functions.Function1;

/** The folder picker's sort order: folders before files, then by name, case ignored. */
public final class SortKeys {
    public static final Function1<StoredItem, Comparable<?>> primary = item -> !item.isDirectory;
    public static final Function1<StoredItem, Comparable<?>> secondary = item -> item.name.toLowerCase(Locale.ROOT);

    private SortKeys() {
    }
}
