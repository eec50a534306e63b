// Stand-in for Glide's ByteArrayLoader converter: bytes to the loader's data, and that data's class.
package loader;

public interface LoaderFactory {
    Object toInputStream(byte[] bytes);

    Class getDataClass();
}
