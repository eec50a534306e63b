// Stand-in for library parts under one name, as MultiTypeHandler makes them: kind 5 reads a font file entry's weight
// and italic flag (androidx core's style extractor); kind 15 (Glide's data-URL decoder) and the header map of the
// map-copying constructor are only held in value.
package common;

import families.GalleryFragment;
import typefaces.ViewAnimator;

public class KindHandler implements ViewAnimator {
    public final int kind;
    public final Object value;

    public KindHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public int weightOf(Object item) {
        return ((GalleryFragment) item).weight;
    }

    @Override
    public boolean isItalic(Object item) {
        return ((GalleryFragment) item).italic;
    }
}
