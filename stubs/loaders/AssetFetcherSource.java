// Stand-in for Glide's asset fetcher factory, as MultiTypeHandler implements it.
package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface AssetFetcherSource {
    DataFetcher newAssetFetcher(AssetManager assets, String path);
}
