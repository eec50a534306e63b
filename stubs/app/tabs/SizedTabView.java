// Stand-in for Material's TabLayout.TabView content size (its getters are not public).
package app.tabs;

public interface SizedTabView {
    int getContentWidth();

    int getContentHeight();
}
