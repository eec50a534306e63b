// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer, whose future field is package-private there.
package app.tasks;

public interface FutureCompleter {
    Object getFuture();

    boolean setException(Throwable t);
}
