// Stand-in for Glide's ModelLoaderFactory, as TaggedValue implements it.
package loader;

public interface ModelLoaderAware {
    ModelLoader buildLoader(ModelLoaderRegistry registry);
}
