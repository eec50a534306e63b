// Stand-in for play-services-tasks' failure listener under the name MultiTypeHandler implements.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
