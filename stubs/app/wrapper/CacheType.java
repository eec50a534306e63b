// Stand-in for Lottie's FileExtension (the served lottie 4.2.2 has no GZIP): the kinds of cached animation files.
package app.wrapper;

public enum CacheType {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    CacheType(String extension) {
        this.extension = extension;
    }
}
