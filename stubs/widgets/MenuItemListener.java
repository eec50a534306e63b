// Stand-in for appcompat's menu-view item-click listener type, as MultiTypeHandler kind 3 reads it.
package widgets;

public interface MenuItemListener {
}
