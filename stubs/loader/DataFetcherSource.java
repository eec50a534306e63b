// Stand-in for Glide's UriLoader fetcher factory, as TaggedValue implements it.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface DataFetcherSource {
    DataFetcher createFetcher(Uri uri);
}
