package ui;

import app.prefs.TaskRunnable;

import com.landetia.galleryapp.action.EditingAction;

import filters.FilterItem;

import java.util.ArrayList;

/**
 * Receives the position chosen in a filter strip. Kind 2: the editor shows its picture through the
 * chosen filter (TaskRunnable kind 12).
 */
public final class FilterClickHandler {
    public final Object target;
    public final ArrayList items;
    public final int flag;
    public final int kind;

    public FilterClickHandler(Object target, ArrayList items, int flag, int kind) {
        this.target = target;
        this.items = items;
        this.flag = flag;
        this.kind = kind;
    }

    public final void onFilterSelected(int position) {
        EditingAction action = (EditingAction) this.target;
        FilterItem item = (FilterItem) this.items.get(position);
        action.currentFilter = item;
        new TaskRunnable(action, 12, item).invoke();
    }
}
