// Mirrors Glide's AssetUriLoader as MultiTypeHandler kind 15 builds it: the assets and its fetcher factory. Glide
// 4.12.0 is in the build; pointing TaggedValue and MultiTypeHandler at Glide's loader types takes their imports, class
// lines and loader constructions, about twenty first-commit lines, more than the 90 % floor of kept first-commit lines
// had room for, so this stays.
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
