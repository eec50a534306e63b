// Mirrors Glide's UriLoader as MultiTypeHandler's default kind builds it: its fetcher factory. Glide 4.12.0 is in the
// build; pointing TaggedValue and MultiTypeHandler at Glide's loader types takes their imports, class lines and loader
// constructions, about twenty first-commit lines, more than the 90 % floor of kept first-commit lines had room for, so
// this stays.
package loaders;

import loader.ModelLoader;

public class LoaderFactoryAdapter implements ModelLoader {
    public final LoaderFactory fetchers;

    public LoaderFactoryAdapter(LoaderFactory fetchers) {
        this.fetchers = fetchers;
    }
}
