// Stand-in for a Material text-field end-icon delegate (the one in material 1.4 is package-private).
package textfield;

public class ToggleDelegate {
    public boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
