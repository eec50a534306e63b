// Stand-in for Glide's ByteArrayLoader: loads byte arrays through its converter.
package loader;

public class ConvertingLoader implements ModelLoader {
    public final LoaderFactory converter;

    public ConvertingLoader(LoaderFactory converter) {
        this.converter = converter;
    }
}
