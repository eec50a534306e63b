package callbacks;

import app.version.VersionExtractor;

/**
 * A VersionExtractor chosen by kind: 22 target SDK, 23 min SDK, 24 device type, other installer.
 */
public final class IndexedVersionExtractor implements VersionExtractor {
    public final int kind;

    public IndexedVersionExtractor(int kind) {
        this.kind = kind;
    }
}
