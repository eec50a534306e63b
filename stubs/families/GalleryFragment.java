// Stand-in for androidx core's font file entry of a font family resource, as MultiTypeHandler.createTypeface and
// KindHandler kind 5 read it.
package families;

public class GalleryFragment {
    public int resourceId;
    public String path;
    public int weight;
    public boolean italic;
}
