package gallery.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.config.AppPreferences;
import app.directory.MediaComparator;
import app.models.Medium;
import app.prefs.TaskRunnable;
import core.FeatureFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Media-list work for the grid, off the main thread: kind 0 takes deleted media out of the shown
 * list, kind 1 sorts and groups a loaded list (or searches it while the search box holds a text);
 * both hand the result to the grid on the main thread.
 */
public final class ListRunnable extends Lambda implements Function0 {
    public final MediaFragment fragment;
    public final ArrayList items;
    public final int kind;

    public ListRunnable(MediaFragment fragment, ArrayList items, int kind) {
        super(0);
        this.fragment = fragment;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            FeatureFlags.post(() -> MediaFragment.onMediaReceived(this.fragment, this.fragment.mMedia, false));
            return Unit.INSTANCE;
        }
        ArrayList<Medium> media = new ArrayList<>();
        for (Object item : this.items) {
            media.add((Medium) item);
        }
        ArrayList grouped = arrange(this.fragment.mConfig, media);
        // The search goes through the sorted media; a reload shows what the box's text still selects.
        this.fragment.fileList = media;
        if (!this.fragment.mSearchText.isEmpty()) {
            return new TaskRunnable(this.fragment, 29, this.fragment.mSearchText).invoke();
        }
        FeatureFlags.post(() -> MediaFragment.onMediaReceived(this.fragment, grouped, false));
        return Unit.INSTANCE;
    }

    /**
     * The media as the grid shows them (and the viewer goes through them): sorted in place by the file sorting, then
     * grouped by the group setting.
     */
    public static ArrayList arrange(AppPreferences config, ArrayList<Medium> media) {
        Collections.sort(media, new MediaComparator(config.getFileSorting()));
        int groupBy = config.getGroupBy();
        // Each group's media stay together, in the sort order, under one title; the groups come as their first media.
        LinkedHashMap<String, ArrayList<Medium>> groups = new LinkedHashMap<>();
        for (Medium medium : media) {
            // 2 groups by the month modified, 4 by the file type; 1 shows no titles.
            String title = groupBy == 2 ? String.format(Locale.ROOT, "%tY-%<tm", medium.modified)
                    : groupBy == 4 ? (medium.type == 2 ? "Videos" : medium.type == 4 ? "GIFs" : "Images") : null;
            groups.computeIfAbsent(title, key -> new ArrayList<>()).add(medium);
        }
        ArrayList grouped = new ArrayList();
        for (Map.Entry<String, ArrayList<Medium>> group : groups.entrySet()) {
            if (group.getKey() != null) {
                grouped.add(group.getKey());
            }
            grouped.addAll(group.getValue());
        }
        return grouped;
    }
}
