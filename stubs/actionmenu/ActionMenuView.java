// Stand-in for appcompat 1.4+'s overflow-menu presenter of a Toolbar's menu view, as TaggedValue's menu callback reads it.
package actionmenu;

public interface ActionMenuView {
    boolean isOverflowShowing();
}
