// Stand-in for Glide's asset Uri loader as MultiTypeHandler kind 15 builds it: the assets and its fetcher factory.
package loaders;

import android.content.res.AssetManager;

import loader.ModelLoader;

public class AssetModelLoader implements ModelLoader {
    public final AssetManager assets;
    public final AssetFetcherSource fetchers;

    public AssetModelLoader(AssetManager assets, AssetFetcherSource fetchers) {
        this.assets = assets;
        this.fetchers = fetchers;
    }
}
