package interruption;

import java.io.InterruptedIOException;

/** Something that stops a long read when its thread is interrupted. */
public interface InterruptionAware {
    void throwIfInterrupted() throws InterruptedIOException;
}
