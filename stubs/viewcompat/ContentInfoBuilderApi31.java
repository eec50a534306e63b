// Stand-in for androidx core's ContentInfoCompat.BuilderCompat31Impl: the platform ContentInfo builder.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public class ContentInfoBuilderApi31 {
    public final ContentInfo.Builder builder;

    public ContentInfoBuilderApi31(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }
}
