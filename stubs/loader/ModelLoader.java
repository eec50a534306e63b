// Stand-in for Glide's model loader type, as TaggedValue's loader factories build it.
package loader;

public interface ModelLoader {
}
