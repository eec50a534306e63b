// Stand-in for Glide's ResourceLoader: loads a resource id through the Uri loader it is given.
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
