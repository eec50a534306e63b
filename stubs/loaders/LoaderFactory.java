// Stand-in for Glide's local-Uri fetcher factory, as MultiTypeHandler implements it.
package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface LoaderFactory {
    DataFetcher newUriFetcher(Uri uri);
}
