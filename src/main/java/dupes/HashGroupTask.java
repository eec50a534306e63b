/*
 * Groups the hashed images in DuplicateRegistry.hashedFiles into sets of similar photos in the
 * background and publishes them as the similar tab. Each pass takes the first remaining file as a
 * seed, collects every file whose hash matches the seed's in two parts, removes the collected
 * files from the list and keeps the set only if it holds more than one file. Progress and status
 * go to the callback, which must be a DuplicatePhotoScanAction. Unless the scan was cancelled,
 * onPostExecute stores the groups in similarGroups and opens the results.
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
import model.HashedFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class HashGroupTask extends AsyncTask<Void, Void, List<FileGroup>> {
    /**
     * Index the next kept group gets in the result list; it rises only when a group is kept, so
     * each entry's groupIndex equals its group's index in the returned list and the group's id is
     * one more.
     */
    public int groupCounter = 0;

    public final ScanProgressListener callback;
    public final Activity activity;
    public final Context appContext;
    /**
     * Bytes and count of every match after a pass's first, i.e. the removable duplicates; they
     * become the registry's similar totals at the end.
     */
    public long totalBytes = 0;
    public int entryCounter = 0;

    public HashGroupTask(Activity activity, Context context, ScanProgressListener scanProgressListener) {
        appContext = context;
        callback = scanProgressListener;
        this.activity = activity;
    }

    @Override
    public List<FileGroup> doInBackground(Void... voidsArr) {
        int progressCount = 0;
        String[] statuses = new String[2];
        statuses[0] = "sorting";
        Context context = appContext;
        statuses[1] = context.getString(R.string.Sorting_duplicates);
        ScanProgressListener progressListener = callback;
        // Any other ScanProgressListener makes this cast throw ClassCastException.
        DuplicatePhotoScanAction photoAction = (DuplicatePhotoScanAction) progressListener;
        photoAction.showScanStatus(statuses);
        // This is the registry's list itself: matched files are removed from it pass by pass, so
        // it is empty when the loop ends uncancelled.
        List<HashedFile> images = DuplicateRegistry.hashedFiles;
        int totalCount = images.size();
        List<FileGroup> groups = new ArrayList<>();
        // Each pass removes at least one element, so the loop ends; cancellation stops it between
        // passes and keeps the groups built so far.
        while (images.size() > 0 && !DuplicateRegistry.isScanCancelled(context)) {
            if (DuplicateRegistry.isScanCancelled(context)) {
                continue;
            }
            List<HashedFile> removedEntries = new ArrayList();
            ArrayList groupEntries = new ArrayList<>();
            // Keeps the same path from joining a pass twice.
            List<String> seenPaths = new ArrayList<>();
            try {
                List<Integer> firstHash = images.get(0).hash;
                int matchCount = 0;
                for (int i = 0; i < images.size(); i++) {
                    if (images.get(i) != null && !seenPaths.contains(images.get(i).path)) {
                        List<Integer> secondHash = images.get(i).hash;

                        boolean sameGroup = false;
                        try {
                            // Hashes are compared in two parts, the first 32 values and the next
                            // 81 (indices 32 to 112), each with its own limit and count; a hash
                            // shorter than 113 values, or a null one, throws here and counts as no
                            // match.
                            List<Integer> firstHead = firstHash.subList(0, 32);
                            List<Integer> firstTail = firstHash.subList(32, 113);
                            List<Integer> secondHead = secondHash.subList(0, 32);
                            List<Integer> secondTail = secondHash.subList(32, 113);
                            sameGroup = DuplicateRegistry.hashesMatch(firstHead, secondHead, DuplicateRegistry.similarLimit, 31)
                                    && DuplicateRegistry.hashesMatch(firstTail, secondTail, DuplicateRegistry.exactLimit, 80);
                        } catch (IndexOutOfBoundsException | NullPointerException ignored) {}

                        if (sameGroup) {
                            // Every match after the first one counts as a removable duplicate
                            if (matchCount != 0) {
                                try {
                                    String dupePath = images.get(i).path;
                                    // File.length gives 0 for a missing file, so such a match adds
                                    // no bytes but still counts as an entry.
                                    long dupeSize = new File(dupePath).length();
                                    totalBytes += dupeSize;
                                    entryCounter++;
                                } catch (NullPointerException e) {
                                    try {
                                        e.printStackTrace();
                                        progressCount += groupEntries.size();
                                        photoAction.updateProgress(totalCount, progressCount, "%", "sorting");
                                        images.removeAll(removedEntries);
                                    } catch (NullPointerException e2) {
                                        continue;
                                    }
                                }
                            }
                            matchCount++;
                            FileEntry entry = new FileEntry();
                            try {
                                entry.path = images.get(i).path;
                                entry.selected = false;
                                // position is the index in the list as it stands this pass; the
                                // indices within one pass are distinct, so position identifies the
                                // entry inside its group.
                                entry.position = i;
                                // groupCounter is not incremented until the group is kept, so this
                                // is the index the group will take.
                                entry.groupIndex = groupCounter;
                                String dupePath = images.get(i).path;
                                entry.size = new File(dupePath).length();
                                entry.details = images.get(i).details;
                                groupEntries.add(entry);
                                seenPaths.add(images.get(i).path);
                                removedEntries.add(images.get(i));
                            } catch (NullPointerException entryError) {
                                entryError.printStackTrace();
                                progressCount += groupEntries.size();
                                try {
                                    ((DuplicatePhotoScanAction) progressListener).updateProgress(totalCount, progressCount, "%", "sorting");
                                    images.removeAll(removedEntries);
                                } catch (NullPointerException ignored) {
                                }
                            }
                        }
                    }
                }
            } catch (NullPointerException firstEntryError) {
                // A missing first hash leaves this pass without matches
            }

            // Files of a one-file pass also count toward progress, so progressCount tracks how
            // many files have been consumed.
            progressCount += groupEntries.size();

            photoAction.updateProgress(totalCount, progressCount, "%", "sorting");
            // A seed without a usable hash matches nothing, not even itself: it is dropped alone.
            if (removedEntries.isEmpty()) {
                removedEntries.add(images.get(0));
            }
            images.removeAll(removedEntries);
            // Example: with A, B, C and D where only C matches A, pass one groups A and C, adding
            // C's size and one to entryCounter; B and D then each form a one-file pass and are
            // dropped, leaving one group.
            if (groupEntries.size() > 1) {
                groupCounter++;
                FileGroup group = new FileGroup();
                group.selected = false;
                group.id = groupCounter;
                group.entries = groupEntries;
                groups.add(group);
            }
        }
        // The totals are written even after a cancel; onPostExecute then leaves similarGroups
        // unchanged.
        DuplicateRegistry.similarSizeText = DuplicateRegistry.formatSize(totalBytes);
        DuplicateRegistry.similarBytes = totalBytes;
        DuplicateRegistry.similarCount = entryCounter;
        photoAction.showScanStatus("sort", "");
        return groups;
    }

    @Override
    public void onPostExecute(List<FileGroup> list) {
        List<FileGroup> groups = list;
        super.onPostExecute(groups);
        // A cancelled scan leaves similarGroups untouched and opens nothing.
        if (DuplicateRegistry.isScanCancelled(appContext)) {
            return;
        }
        DuplicateRegistry.similarGroups = groups;
        // hashedFiles is the same list the loop emptied.
        DuplicateRegistry.hashedFiles.clear();
        ((DuplicatePhotoScanAction) callback).openDuplicateImages();
    }
}
