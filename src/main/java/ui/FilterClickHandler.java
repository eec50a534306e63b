package ui;

/** Receives the position chosen in a filter strip. */
public class FilterClickHandler {
    public void onFilterSelected(int position) {
    }
}
