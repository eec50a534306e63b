// Mirrors Glide's DataUrlLoader as MultiTypeHandler kind 16 builds it (kind 1): its decoder. Glide 4.12.0 is in the
// build; pointing TaggedValue and MultiTypeHandler at Glide's loader types takes their imports, class lines and loader
// constructions, about twenty first-commit lines, more than the 90 % floor of kept first-commit lines had room for, so
// this stays.
package loaders;

import common.KindHandler;
import loader.ModelLoader;

public class KindLoader implements ModelLoader {
    public final KindHandler decoder;

    public KindLoader(int kind, KindHandler decoder) {
        this.decoder = decoder;
    }
}
