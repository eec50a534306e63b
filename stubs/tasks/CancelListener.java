// Stand-in for play-services-tasks' cancel listener under the name MultiTypeHandler implements (its method is
// release there, not the library's onCanceled).
package tasks;

public interface CancelListener {
    void release();
}
