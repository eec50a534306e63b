// Stand-in for Glide's Uri loader as MultiTypeHandler's default kind builds it: its fetcher factory.
package loaders;

import loader.ModelLoader;

public class LoaderFactoryAdapter implements ModelLoader {
    public final LoaderFactory fetchers;

    public LoaderFactoryAdapter(LoaderFactory fetchers) {
        this.fetchers = fetchers;
    }
}
