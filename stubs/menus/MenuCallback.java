// appcompat's MenuBuilder.Callback under the name MultiTypeHandler implements and its menu-view stand-in holds.
package menus;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback extends MenuBuilder.Callback {
}
