// Stand-in for androidx core's font family resource entry (its font files), as MultiTypeHandler.createTypeface reads it.
package families;

public class DirectoryFilters {
    public GalleryFragment[] entries;
}
