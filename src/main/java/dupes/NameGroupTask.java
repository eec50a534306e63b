/*
 * Groups files that share a name key into sets of exact duplicates in the background and publishes
 * them as the exact tab. doInBackground walks the distinct names in DuplicateRegistry.fileNames,
 * and for each name that occurs more than once calls collectNameGroup. collectNameGroup scans
 * DuplicateRegistry.rawFiles for that key, ignoring case, builds the entries and adds to running
 * byte and entry totals. Groups with more than one entry are kept, and onPostExecute stores them
 * in exactGroups and opens the results unless the scan was cancelled.
 */
package dupes;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.DuplicatePhotoScanAction;

import registry.DuplicateRegistry;
import listener.ScanProgressListener;
import model.FileEntry;
import model.FileGroup;
import model.RawFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class NameGroupTask extends AsyncTask<Void, Void, List<FileGroup>> {
    public final ArrayList groups = new ArrayList();
    public final ScanProgressListener callback;
    public final Activity activity;
    public final Context context;
    /**
     * groupBytes and groupCount mirror totalBytes and entryCount after each collectNameGroup call.
     */
    public long groupBytes;
    public int groupCount;
    public long totalBytes = 0;
    public int entryCount = 0;

    public NameGroupTask(Activity activity, Context context, ScanProgressListener callback) {
        this.activity = activity;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Returns entries for the non-empty files whose key equals key ignoring case, each with
     * position set to its index in files. Every non-empty match after the first adds its length to
     * totalBytes and one to entryCount. Example: matches of length 100, 200 and 0 give two
     * entries, add 200 bytes and one entry, and skip the empty file.
     */
    public ArrayList collectNameGroup(int groupIndex, String key, ArrayList files) {
        int size = files.size();
        this.groupBytes = this.totalBytes;
        this.groupCount = this.entryCount;
        ArrayList entries = new ArrayList();
        ArrayList seenPaths = new ArrayList();
        int matchCount = 0;

        for (int i = 0; i < size; i++) {
            if (((RawFile) files.get(i)).key != null && ((RawFile) files.get(i)).key.equalsIgnoreCase(key)) {
                String path = ((RawFile) files.get(i)).path;
                long length = new File(path).length();
                // Empty files never join a group and never count.
                if (length != 0L) {
                    // Every match after the first one counts as a removable duplicate
                    if (matchCount != 0) {
                        this.groupBytes = this.totalBytes += length;
                        this.groupCount = ++this.entryCount;
                    }
                    matchCount++;
                    FileEntry entry = new FileEntry();
                    String entryPath = ((RawFile) files.get(i)).path;
                    // A path already taken is counted in the totals above but not added again.
                    if (new File(entryPath).length() != 0L && !seenPaths.contains(((RawFile) files.get(i)).path)) {
                        entry.path = ((RawFile) files.get(i)).path;
                        entry.selected = false;
                        entry.position = i;
                        entry.groupIndex = groupIndex;
                        String sizePath = ((RawFile) files.get(i)).path;
                        entry.size = new File(sizePath).length();
                        entry.details = ((RawFile) files.get(i)).details;
                        entries.add(entry);
                        seenPaths.add(((RawFile) files.get(i)).path);
                    }
                }
            }
        }

        // Overwritten on every call with the running totals, so after the last call they cover all
        // groups.
        DuplicateRegistry.exactSizeText = DuplicateRegistry.formatSize(this.groupBytes);
        DuplicateRegistry.exactCount = this.groupCount;
        DuplicateRegistry.exactBytes = this.groupBytes;
        return entries;
    }

    @Override
    public List<FileGroup> doInBackground(Void... voids) {
        ArrayList groupList = this.groups;
        String[] statuses = new String[2];
        statuses[0] = "sorting";
        statuses[1] = context.getString(R.string.Sorting_duplicates);
        DuplicatePhotoScanAction action = (DuplicatePhotoScanAction) this.callback;
        action.showScanStatus(statuses);

        try {
            ArrayList names = DuplicateRegistry.fileNames;
            // The set visits each name once, in no fixed order, while Collections.frequency below
            // still counts occurrences in the full list.
            HashSet uniqueNames = new HashSet(names);
            Iterator itr = uniqueNames.iterator();
            int progress = 1;
            int groupIndex = 0;

            while (itr.hasNext()) {
                String name = (String) itr.next();
                // After cancellation the loop still drains the iterator but does no work and sends
                // no progress.
                if (!DuplicateRegistry.isScanCancelled(context)) {
                    action.updateProgress(uniqueNames.size(), progress, "%", "sorting");
                    if (Collections.frequency(names, name) > 1) {
                        // groupIndex advances when a group is kept; that group's entries carry the
                        // index they were built with, and its id is that index plus one.
                        int nextIndex = groupIndex + 1;
                        try {
                            ArrayList entries = collectNameGroup(groupIndex, name, DuplicateRegistry.rawFiles);
                            if (entries.size() > 1) {
                                FileGroup group = new FileGroup();
                                group.selected = false;
                                group.id = nextIndex;
                                group.entries = entries;
                                groupList.add(group);
                                groupIndex = nextIndex;
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                            groupIndex = nextIndex;
                        }
                    }
                    progress++;
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }

        action.showScanStatus("sort", "");
        return groupList;
    }

    @Override
    public void onPostExecute(List<FileGroup> list) {
        super.onPostExecute(list);
        if (!DuplicateRegistry.isScanCancelled(context)) {
            DuplicateRegistry.exactGroups = list;
            ((DuplicatePhotoScanAction) callback).openDuplicateImages();
        }
    }
}
