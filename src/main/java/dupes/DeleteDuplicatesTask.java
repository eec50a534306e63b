/*
 * Deletes the marked duplicate entries of the current tab in the background, then updates the
 * duplicate lists and counters that the results screen shows. onPreExecute sets running and shows
 * a progress dialog. doInBackground walks the copied marked entries, finds each one in its group
 * by groupIndex and position, deletes the file directly or through the Storage Access Framework,
 * and calls clearMarks. clearMarks strips the entry from the tab's groups through
 * removeFromGroups, which adds to freedSize and deletedCount. onPostExecute subtracts those totals
 * in DuplicateRegistry, rebuilds both lists' adapters and resets the marked label. For most steps
 * DuplicateRegistry.selectedTab picks the registry lists: 0 means the exact set, any other value
 * the similar set.
 */
package dupes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;

import adapters.DuplicateAdapter;

import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.DuplicateImagesAction;

import registry.DuplicateRegistry;
import app.tortavio.TortaVioFragment;
import app.tortavio.SimilarPhotosFragment;
import androidx.documentfile.provider.DocumentFile;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import listener.ActionListener;
import listener.SelectionListener;
import model.FileEntry;
import model.FileGroup;
import storage.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DeleteDuplicatesTask extends AsyncTask<Void, Void, Void> implements SelectionListener {
    /**
     * Text shown in the progress dialog while the task runs.
     */
    public final String message;
    /**
     * Groups of the tab being cleaned; doInBackground reads each entry's group as
     * groups.get(groupIndex), so every marked entry's groupIndex must be a valid index here, and
     * onPostExecute hands this list to the new adapter.
     */
    public final List groups;
    public final ArrayList entriesToDelete;
    public final Activity activity;
    public final Context context;
    public final ActionListener listener;
    /**
     * Gates the delete loop: set in onPreExecute and again by every clearMarks call, cleared only
     * when File.delete fails and a listener is set; once it is false onPostExecute refreshes
     * nothing.
     */
    public boolean running;
    /**
     * Both labels are looked up in onPreExecute, so they stay null until it has run.
     */
    public TextView markedText;
    public TextView dupeFoundTextView;
    /**
     * Summed by removeFromGroups over the whole run and subtracted from the tab's registry totals
     * in onPostExecute; only deletedCount is reset afterwards.
     */
    public long freedSize = 0;
    public int deletedCount = 0;
    /**
     * Built once here and passed to every adapter that onPostExecute creates.
     */
    public final ImageLoader imageLoader;
    public final DisplayImageOptions requestOptions;

    public ProgressDialog progressDialog;

    public DeleteDuplicatesTask(Context context, Activity activity, String message, ArrayList arrayList, List list, ActionListener actionListener) {
        this.context = context;
        this.activity = activity;
        this.message = message;
        // A copy: the marked list it is given is emptied once the first entry is deleted.
        this.entriesToDelete = new ArrayList(arrayList);
        this.groups = list;
        this.listener = actionListener;

        // The loader is bound to the activity only later, in onPreExecute, through
        // initImageLoader.
        imageLoader = DuplicateRegistry.createImageLoader();
        requestOptions = DuplicateRegistry.createDisplayOptions();
    }

    /**
     * Drops every marked entry whose path equals dupeEntry's, ignoring case, and subtracts its
     * size from the current tab's byte total. Tab 0 (exact) adjusts exactMarkedBytes; tab 1
     * adjusts similarMarkedBytes. A null element or path stops the scan and leaves later entries
     * in place.
     */
    public static void removeEntry(ArrayList arrayList, FileEntry dupeEntry) {
        int i = 0;
        while (i < arrayList.size()) {
            try {
                FileEntry markedEntry = (FileEntry) arrayList.get(i);
                if (dupeEntry.path.equalsIgnoreCase(markedEntry.path)) {
                    arrayList.remove(i);
                    if (DuplicateRegistry.selectedTab == 0) {
                        DuplicateRegistry.exactMarkedBytes -= markedEntry.size;
                    } else {
                        DuplicateRegistry.similarMarkedBytes -= markedEntry.size;
                    }
                }
                i++;
            } catch (NullPointerException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Removes every entry whose path equals dupeEntry's, ignoring case, from every group in list,
     * and drops any selected match from the tab's marked list through removeEntry. Each match adds
     * dupeEntry's size to freedSize and one to deletedCount. Example: a group of two distinct
     * paths loses one, so sameCount 1 differs from len 2 and the entry counts as freed; a group
     * holding only that path has len 1, so the count is undone. A null list does nothing.
     */
    public void removeFromGroups(List list, FileEntry dupeEntry) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                FileGroup duplicateGroup = (FileGroup) list.get(i);
                List dupes = duplicateGroup.entries;
                // len is the group size before any removal, so sameCount can reach it only when
                // every entry of the group had this path.
                int len = dupes.size();
                int sameCount = 0;
                for (int j = 0; j < dupes.size(); j++) {
                    if (((FileEntry) dupes.get(j)).path.equalsIgnoreCase(dupeEntry.path)) {
                        freedSize += dupeEntry.size;
                        deletedCount++;
                        sameCount++;
                        // The last remaining copy of a group is not counted as freed
                        if (sameCount == len) {
                            deletedCount--;
                            freedSize -= dupeEntry.size;
                        }
                        // Only a selected match sits in the marked list, so only then are its
                        // bytes taken off the marked byte total.
                        if (((FileEntry) dupes.get(j)).selected) {
                            if (DuplicateRegistry.selectedTab == 0) {
                                removeEntry(DuplicateRegistry.exactList, dupeEntry);
                            } else {
                                removeEntry(DuplicateRegistry.similarList, dupeEntry);
                            }
                        }
                        dupes.remove(dupes.get(j));
                    }
                }
                duplicateGroup.entries = dupes;
            }
        }
    }

    /**
     * Strips dupeEntry from the current tab's groups, counting it as freed, and from list. It then
     * unselects every marked entry and its group and empties the marked list. Sets running to
     * true.
     */
    public void clearMarks(List list, FileEntry dupeEntry) {
        running = true;
        if (DuplicateRegistry.selectedTab == 0) {
            removeFromGroups(DuplicateRegistry.exactGroups, dupeEntry);
        } else if (DuplicateRegistry.similarGroups != null) {
            removeFromGroups(DuplicateRegistry.similarGroups, dupeEntry);
        }
        list.remove(dupeEntry);
        if (DuplicateRegistry.selectedTab == 0) {
            // Every marked entry's groupIndex must be a valid index into exactGroups; the marks of
            // every group that holds a marked entry are cleared, not only dupeEntry's group.
            for (int i = 0; i < DuplicateRegistry.exactList.size(); i++) {
                ((FileEntry) DuplicateRegistry.exactList.get(i)).selected = false;
                ((FileGroup) DuplicateRegistry.exactGroups.get(((FileEntry) DuplicateRegistry.exactList.get(i)).groupIndex)).selected = false;
            }
            DuplicateRegistry.exactList.clear();
            DuplicateRegistry.exactMarkedBytes = 0;
            return;
        }
        // In the similar tab an out-of-range groupIndex stops the unmarking part way; the list is
        // then not cleared and similarMarkedBytes keeps its value.
        try {
            if (DuplicateRegistry.similarGroups != null) {
                for (int i = 0; i < DuplicateRegistry.similarList.size(); i++) {
                    ((FileEntry) DuplicateRegistry.similarList.get(i)).selected = false;
                    ((FileGroup) DuplicateRegistry.similarGroups.get(((FileEntry) DuplicateRegistry.similarList.get(i)).groupIndex)).selected = false;
                }
                DuplicateRegistry.similarList.clear();
                DuplicateRegistry.similarMarkedBytes = 0;
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Void doInBackground(Void... voidsArr) {
        int i = 0;
        // Runs until every copied entry is handled or a failed File.delete clears running.
        while (i < entriesToDelete.size() && running) {
            FileEntry dupeEntry = (FileEntry) this.entriesToDelete.get(i);
            int id = dupeEntry.groupIndex;
            int pos = dupeEntry.position;
            // The group comes from groupIndex and the entry inside it from position, which is
            // unique within a group because the grouping tasks give every entry of a group a
            // distinct loop index.
            List groupEntries = ((FileGroup) this.groups.get(id)).entries;
            int j = 0;
            while (j < groupEntries.size()) {
                FileEntry groupEntry = (FileEntry) groupEntries.get(j);
                // From API level 30 on, no file is touched here: the entry only leaves the lists
                // and is counted as deleted.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (groupEntry.position == pos) {
                        clearMarks(groupEntries, groupEntry);
                        DuplicateRegistry.addDeletedCount(context, 1);
                    }
                } else if (groupEntry.position == pos) {
                    String entryPath = groupEntry.path;
                    File file = new File(entryPath);
                    // A path that no longer exists on disk is left alone: nothing is deleted,
                    // unmarked or counted.
                    if (file.exists()) {
                        // When no tree URI is stored under this preference key, a plain
                        // File.delete is tried.
                        if (activity.getApplicationContext().getSharedPreferences("SAF_PREFERENCE", 0).getString("STORAGE_ACCESS_FRAMEWORK_PERMISSION_PATH", null) == null) {
                            if (file.delete()) {
                                clearMarks(groupEntries, groupEntry);
                                DuplicateRegistry.removeFromMediaStore(context, context.getContentResolver(), file);
                                DuplicateRegistry.addDeletedCount(context, 1);
                            } else if (this.listener != null) {
                                this.running = false;
                                if (this.progressDialog.isShowing()) {
                                    this.progressDialog.dismiss();
                                }
                                this.listener.onDeleteFailed();
                            }
                        } else {
                            // A tree permission was granted: delete through the Storage Access Framework
                            File fileRoot = new File(entryPath);
                            // Without an SD card root, or when the path does not pass through the
                            // card's name, the registry's deleteFile is used instead of the tree.
                            if (StorageUtils.getSdCardRoot(context) != null) {
                                String filePath = fileRoot.getPath();
                                String[] filePathSplit = filePath.split("\\/");
                                ArrayList pathSegments = new ArrayList();
                                pathSegments.addAll(Arrays.asList(filePathSplit));
                                try {
                                    if (!pathSegments.contains(StorageUtils.getSdCardName(context))) {
                                        DuplicateRegistry.deleteFile(context, fileRoot);
                                    } else {
                                        DocumentFile documentFile = DocumentFile.fromTreeUri(context, Uri.parse(context.getSharedPreferences("SAF_PREFERENCE", 0).getString("STORAGE_ACCESS_FRAMEWORK_PERMISSION_PATH", null)));
                                        // Walk down from the tree root through the remaining path segments
                                        int start = 3;
                                        // Example: /storage/card/DCIM/a.jpg splits into "",
                                        // storage, card, DCIM and a.jpg, so the walk looks up DCIM
                                        // and then a.jpg. A segment that is not found leaves
                                        // documentFile null for the rest of the walk.
                                        while (start < pathSegments.size()) {
                                            if (documentFile != null) {
                                                documentFile = documentFile.findFile((String) pathSegments.get(start));
                                            }
                                            start++;
                                        }
                                        if (documentFile == null) {
                                            DuplicateRegistry.deleteFile(context, fileRoot);
                                        } else {
                                            DocumentFile documentUri = documentFile;
                                            boolean deleted;
                                            // Any exception from the provider counts as a failed
                                            // delete and falls through to deleteFile.
                                            try {
                                                deleted = DocumentsContract.deleteDocument(context.getContentResolver(), documentUri.getUri());
                                            } catch (Exception e) {
                                                deleted = false;
                                            }
                                            if (deleted) {
                                                // Only a successful tree delete is counted in this
                                                // branch; none of the deleteFile fallbacks adds to
                                                // the count in this method.
                                                DuplicateRegistry.addDeletedCount(context, 1);
                                            } else {
                                                DuplicateRegistry.deleteFile(context, fileRoot);
                                            }
                                        }
                                    }
                                } catch (Exception e2) {
                                    DuplicateRegistry.deleteFile(context, fileRoot);
                                }
                            } else {
                                DuplicateRegistry.deleteFile(context, fileRoot);
                            }
                            // On this branch clearMarks runs after every attempt, whether or not
                            // the delete succeeded.
                            clearMarks(groupEntries, groupEntry);
                        }
                    }
                }
                j++;
            }
            ((FileGroup) this.groups.get(id)).entries = groupEntries;
            ((FileGroup) this.groups.get(id)).selected = false;
            i++;
        }
        return null;
    }

    @Override
    public void updateSelectionUi() {
        // Shows the exact tab's marked count and formatted marked size; after a delete exactList
        // has just been emptied, so the count reads 0.
        markedText.setText(context.getString(R.string.marked) + DuplicateRegistry.exactList.size() + " (" + DuplicateRegistry.formatMarkedSize() + ")");
    }

    @Override
    public void onCancelled(Void voidParam) {
        super.onCancelled(voidParam);
    }

    @Override
    protected void onPostExecute(Void voidV) {
        super.onPostExecute(voidV);
        // The refresh runs only if onPreExecute showed the dialog and running is still set, and
        // the lists only while the results screen still shows them.
        if (running) {
            if (progressDialog != null) {
                if (progressDialog.isShowing() && TortaVioFragment.recyclerView != null && SimilarPhotosFragment.recyclerView != null) {
                    try {
                        progressDialog.dismiss();
                    } catch (IllegalArgumentException exception) {
                        exception.printStackTrace();
                    }
                    // The adapter built on groups replaces the current tab's list, and the other
                    // tab's list is rebuilt from its registry groups, so both fragments show the
                    // state after the deletions.
                    if (DuplicateRegistry.selectedTab == 0) {
                        DuplicateAdapter similarAdapter = new DuplicateAdapter(context, activity, groups, (SelectionListener) this, imageLoader, requestOptions);
                        TortaVioFragment.recyclerView.setAdapter(similarAdapter);
                        similarAdapter.notifyDataSetChanged();
                        // Example: exactBytes 5,000,000 and freedSize 1,200,000 give a size text
                        // for 3,800,000 bytes.
                        DuplicateRegistry.exactSizeText = DuplicateRegistry.formatSize(DuplicateRegistry.exactBytes -= freedSize);
                        // exactCount drops by the entries that removeFromGroups counted as freed.
                        DuplicateRegistry.exactCount -= deletedCount;
                        SimilarPhotosFragment.recyclerView.setAdapter(new DuplicateAdapter(context, activity, DuplicateRegistry.similarGroups, (SelectionListener) this, imageLoader, requestOptions));
                        similarAdapter.notifyDataSetChanged();
                    } else {
                        DuplicateAdapter exactAdapter = new DuplicateAdapter(context, activity, groups, (SelectionListener) this, imageLoader, requestOptions);
                        SimilarPhotosFragment.recyclerView.setAdapter(exactAdapter);
                        exactAdapter.notifyDataSetChanged();
                        // Same arithmetic for the similar tab: similarBytes 900,000 less freedSize
                        // 300,000 leaves a size text for 600,000 bytes.
                        DuplicateRegistry.similarSizeText = DuplicateRegistry.formatSize(DuplicateRegistry.similarBytes -= freedSize);
                        DuplicateRegistry.similarCount -= deletedCount;
                        TortaVioFragment.recyclerView.setAdapter(new DuplicateAdapter(context, activity, DuplicateRegistry.exactGroups, (SelectionListener) this, imageLoader, requestOptions));
                        exactAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Reset once the count has been subtracted; the label then shows the current tab's
            // remaining count.
            deletedCount = 0;
            dupeFoundTextView.setText(context.getString(R.string.Duplicates_Found) + (DuplicateRegistry.selectedTab == 0 ? DuplicateRegistry.exactCount : DuplicateRegistry.similarCount));
            // The marked files are gone: the label counts none and the delete button hides, as when
            // nothing is marked.
            if (DuplicateRegistry.selectedTab == 0) updateSelectionUi(); else onItemsChanged();
            DuplicateImagesAction.deleteButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Must be set before doInBackground starts, or its loop would not run at all.
        running = true;
        DuplicateRegistry.initImageLoader(this.imageLoader, activity);

        context.getSharedPreferences("myflag", 0);
        markedText = activity.findViewById(R.id.marked);
        dupeFoundTextView = activity.findViewById(R.id.dupes_found);
        try {
            // The dialog is not cancelable, so it stays up until onPostExecute or a failed delete
            // dismisses it.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onItemsChanged() {
        markedText.setText(context.getString(R.string.marked) + DuplicateRegistry.similarList.size() + " (" + DuplicateRegistry.formatMarkedSize() + ")");
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }
}
