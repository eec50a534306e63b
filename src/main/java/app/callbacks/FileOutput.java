/*
 * Wraps a FileOutputStream as an OutputStream that forwards every write and flush unchanged, but
 * whose close does nothing, so code that closes the wrapper leaves the file stream open.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutput
        extends OutputStream {
    public final FileOutputStream fileStream;

    public FileOutput(FileOutputStream fileStream) {
        this.fileStream = fileStream;
    }

    /**
     * Empty on purpose for this wrapper: closing it never closes fileStream, which its owner has
     * to close itself.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        fileStream.flush();
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "b");
        fileStream.write(buffer);
    }

    @Override
    public final void write(int value) throws IOException {
        fileStream.write(value);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        fileStream.write(bytes, offset, length);
    }
}
