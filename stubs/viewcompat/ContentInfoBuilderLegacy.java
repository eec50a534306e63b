// Stand-in for androidx core's ContentInfoCompat.BuilderCompatImpl, for platforms before API 31.
package viewcompat;

import android.content.ClipData;

public class ContentInfoBuilderLegacy {
    public final ClipData clip;
    public final int source;

    public ContentInfoBuilderLegacy(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
