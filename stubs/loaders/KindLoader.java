// Stand-in for Glide's data-URL loader as MultiTypeHandler kind 16 builds it (kind 1): its decoder.
package loaders;

import common.KindHandler;
import loader.ModelLoader;

public class KindLoader implements ModelLoader {
    public final KindHandler decoder;

    public KindLoader(int kind, KindHandler decoder) {
        this.decoder = decoder;
    }
}
