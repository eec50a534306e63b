// Stand-in for androidx core's font file info (FontsContractCompat.FontInfo), as TaggedValue kind 4 and
// MultiTypeHandler.fromFontFiles read it.
package fontfiles;

import android.net.Uri;

public class ViewHolderItem {
    public int weight;
    public boolean italic;
    public Uri uri;
}
