// Stand-in for Material's DropdownMenuEndIconDelegate (package-private in material).
package textfield;

import android.widget.AutoCompleteTextView;

public final class DropdownDelegate extends ToggleDelegate {
    public AutoCompleteTextView autoComplete;
    public boolean popupShowing;
}
