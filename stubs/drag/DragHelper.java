// Stand-in for androidx.customview's ViewDragHelper as SideSheetBehavior holds it (material 1.8+).
package drag;

public interface DragHelper {
    boolean continueSettling();
}
