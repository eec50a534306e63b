// Stand-in for a library callback type MultiTypeHandler implements; none of its members is left in the class.
package widgets;

public interface WidgetCallback {
}
