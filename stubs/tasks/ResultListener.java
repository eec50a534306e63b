// Stand-in for play-services-tasks' success listener under the name MultiTypeHandler implements (its method is
// handle there, not the library's onSuccess).
package tasks;

public interface ResultListener {
    void handle(Object result);
}
