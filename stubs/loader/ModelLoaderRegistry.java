// Stand-in for Glide's MultiModelLoaderFactory, as TaggedValue's loader factories ask it.
package loader;

public interface ModelLoaderRegistry {
    ModelLoader build(Class modelClass, Class dataClass);
}
