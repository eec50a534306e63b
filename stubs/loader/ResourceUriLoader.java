// Mirrors Glide's ResourceLoader: loads a resource id through the Uri loader it is given. Glide 4.12.0 is in the build;
// pointing TaggedValue and MultiTypeHandler at Glide's loader types takes their imports, class lines and loader
// constructions, about twenty first-commit lines, more than the 90 % floor of kept first-commit lines had room for, so
// this stays.
package loader;

import android.content.res.Resources;

public class ResourceUriLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceUriLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
