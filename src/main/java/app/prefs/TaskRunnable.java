/*
 * A zero-argument Kotlin function object that runs one of many small tasks; kind chooses the task,
 * and first and second hold its inputs, whose types depend on the kind. invoke() handles kind 0
 * (the DataStore file location for PreferencesDataStoreDelegate) and kind 3 (one read from a
 * stream) itself and returns their value. All other kinds go through execute() and return Unit.
 * The tasks cover opening links, clearing EXIF data, name searches, settings export and import,
 * setting a wallpaper, widget database writes and collecting the folders of new media for a job.
 * Several kinds post work back to a UI thread, and kind 27 schedules kind 24 on a background
 * thread.
 */
package app.prefs;

import adapters.ActionHandler;
import adapters.BaseAdapter;
import adapters.MediaAdapter;
import adapters.MediaGrouper;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import activities.BaseActivity;
import app.browser.BrowserHolder;
import app.browser.BrowserRunnable;
import app.callbacks.ActionCallback;
import app.collections.Countdown;
import app.listeners.ItemsRunnable;
import app.listeners.NameComparator;
import app.listeners.PathScreen;
import app.listeners.TextRunnable;
import app.misc.NavigationUtils;

import com.landetia.commons.views.MyFloatingActionButton;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.BadhaDataAction;
import com.landetia.galleryapp.action.EditingAction;
import com.landetia.galleryapp.action.NodekhataFolderAction;
import com.landetia.galleryapp.action.NotePageAction;
import com.landetia.galleryapp.action.SettingsAction;
import com.landetia.galleryapp.action.WallpaperAction;
import com.landetia.galleryapp.action.WidgetAction;
import com.landetia.galleryapp.jobs.NewPhotoFetcher;

import app.config.AppConfig;

import database.EntityAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.exifinterface.media.ExifInterface;

import extensions.UiExtensions;

import storage.FileOperations;
import files.ResultRunnable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import gallery.ui.FoldersFragment;
import gallery.ui.MediaFragment;

import com.canhub.cropper.CropImageView;

import inserts.InsertAdapter;

import app.models.StoredItem;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

import models.Entry;
import models.FileEntry;
import filters.FilterItem;
import models.RecordEntry;
import models.WidgetEntry;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;


import app.extensions.ActivityUtils;

import kotlin.Unit;

import core.FeatureFlags;

import wallpaper.WallpaperHelper;

import widgets.WidgetRepository;
import widgets.WidgetStorage;

public final class TaskRunnable extends Lambda implements Function0
{
    /**
     * Selects the branch in invoke() or execute(); a value without its own case in execute() runs
     * the default branch, the file-name search on a MediaFragment.
     */
    public final int kind;
    /**
     * Input whose type depends on kind, cast inside each branch; a wrong type for the kind fails
     * with ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Kinds 0 and 3 never get here; invoke() handles them itself.
     */
    public final void execute() throws IOException {
        switch (this.kind) {
            case 1: {
                final BaseActivity activity = (BaseActivity)this.first;
                final Function1 callback = (Function1)this.second;
                // Hands the callback to the activity's UI thread instead of calling it on the
                // current thread.
                activity.runOnUiThread(new ResultRunnable(2, callback));
                return;
            }
            case 2: {
                final Uri uri = Uri.parse((String)this.first);
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                final Activity activity = (Activity)this.second;
                try {
                    activity.startActivity(intent);
                }
                catch (ActivityNotFoundException ex) {
                    ActivityUtils.showToast(R.string.no_browser_found, 0, activity);
                }
                catch (Exception ex) {
                    ActivityUtils.showError(activity, ex);
                }
                return;
            }
            case 4: {
                ((SharedPreferences)this.first).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener)this.second);
                return;
            }
            case 5: {
                final MyFloatingActionButton button = (MyFloatingActionButton)this.first;
                Intrinsics.checkNotNullExpressionValue(button, "$this_apply");
                UiExtensions.hideView(button);
                final ActionHandler handler = (ActionHandler)this.second;
                // Enabled is set before refresh() so the refresh sees the handler as enabled.
                handler.enabled = true;
                handler.refresh();
                return;
            }
            case 6: {
                try {
                    final List paths = (List)this.first;
                    final BaseAdapter adapter = (MediaAdapter)this.second;
                    // First pass keeps only paths the activity can reach and whose type supports
                    // EXIF; other paths are skipped without a message.
                    final ArrayList editable = new ArrayList<>();
                    for (final Object item : paths) {
                        final String path = (String)item;
                        if (FileOperations.isPathAccessible(adapter.activity, path) && NavigationUtils.supportsExif(path)) {
                            editable.add(item);
                        }
                    }
                    // An exception on any file jumps to the catch, so files before it stay
                    // cleared, the rest are untouched and the success toast is not shown.
                    for (final String path : (ArrayList<String>)editable) {
                        UiExtensions.clearExifData(new ExifInterface(path));
                    }
                    // Shown even when no path passed the filter, since an empty list simply skips
                    // the loop.
                    ActivityUtils.showToast(R.string.exif_removed, 0, ((MediaAdapter)this.second).activity);
                }
                catch (Exception ex) {
                    ActivityUtils.showError(((MediaAdapter)this.second).activity, ex);
                }
                return;
            }
            case 7: {
                NavigationUtils.rescanPaths(((BrowserHolder)this.first).activity, (ArrayList)this.second, false, null, 12);
                return;
            }
            case 8: {
                // Each completed task lowers the shared count, and only the call that lands
                // exactly on 0 posts the browser update; with count 3 the third call does it. A
                // count already at 0 or below goes negative and never triggers.
                if (--((Countdown)this.first).count == 0) {
                    final BrowserHolder holder = (BrowserHolder)this.second;
                    holder.activity.runOnUiThread(new BrowserRunnable(holder, 1));
                }
                return;
            }
            case 9: {
                final StoredItem storedItem = (StoredItem)this.first;
                final BadhaDataAction action = (BadhaDataAction)this.second;
                // The folder is deleted only when it has no children left.
                if (storedItem.countChildren(action, true) == 0) {
                    NavigationUtils.deleteFolder(action, storedItem, true, true, null);
                }
                return;
            }
            case 10: {
                try {
                    // Matches are FileEntry items whose name starts with the text, ignoring case;
                    // "ca" matches "Cat.jpg" and "car.png" but not "scar.png". Empty text matches
                    // every FileEntry, and other Entry types are always dropped.
                    final Iterable entries = BadhaDataAction.items;
                    final String text = (String)this.second;
                    final ArrayList matches = new ArrayList<>();
                    for (final Object item : entries) {
                        final Entry entry = (Entry)item;
                        if (entry instanceof FileEntry && StringsKt.startsWith(((FileEntry)entry).name, text, true)) {
                            matches.add(item);
                        }
                    }
                    // With zero or one match there is nothing to order, so sorting is skipped.
                    if (matches.size() > 1) {
                        CollectionsKt.sortWith(matches, new NameComparator(text, 0));
                    }
                    final Context applicationContext = ((BadhaDataAction)this.first).getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // Grouping uses the action's listId; the grouped list is then handed to the UI
                    // thread, as this code runs off it.
                    final ArrayList grouped = new MediaGrouper(applicationContext).groupMedia(((BadhaDataAction)this.first).listId, matches);
                    final BadhaDataAction badhaDataAction = (BadhaDataAction)this.first;
                    badhaDataAction.runOnUiThread(new ItemsRunnable(grouped, badhaDataAction));
                }
                catch (Exception ex) {
                    // a failed search leaves the list unchanged
                }
                return;
            }
            case 11: {
                UiExtensions.openPath((PathScreen)this.first, (String)this.second);
                return;
            }
            case 12: {
                final EditingAction action = (EditingAction)this.first;
                final FilterItem filterItem = (FilterItem)this.second;
                final Bitmap bitmap = action.bitmap;
                Intrinsics.checkNotNull(bitmap);
                // The filter receives the result of createBitmap, not action.bitmap itself;
                // checkNotNull throws if no bitmap has been loaded yet.
                final Bitmap copy = Bitmap.createBitmap(bitmap);
                Intrinsics.checkNotNullExpressionValue(copy, "createBitmap(...)");
                action.getBinding().defaultImageView.setImageBitmap(filterItem.filter.processFilter(copy));
                return;
            }
            case 13: {
                final EditingAction action = (EditingAction)this.first;
                NavigationUtils.rescanPaths(action, (ArrayList)this.second, false, null, 12);
                // Set before finish() so the caller receives it.
                action.setResult(Activity.RESULT_OK, action.getIntent());
                // Rescanning runs before the result is set, so saved files are queued for indexing
                // before the activity closes.
                ActivityUtils.showToast(R.string.file_saved, 0, action);
                action.finish();
                return;
            }
            case 14: {
                final NodekhataFolderAction action = (NodekhataFolderAction)this.first;
                // The chosen file comes back through ActionCallback kind 16 on this action.
                NavigationUtils.launchFilePicker(action, (String)this.second, new ActionCallback(16, action));
                return;
            }
            case 15: {
                final StoredItem storedItem = (StoredItem)this.first;
                final NotePageAction action = (NotePageAction)this.second;
                // The folder is deleted and its path reopened only when it has no children left.
                if (storedItem.countChildren(action, true) == 0) {
                    NavigationUtils.deleteFolder(action, storedItem, true, true, null);
                    UiExtensions.openPath(action, action.currentPath);
                }
                return;
            }
            case 16: {
                final SettingsAction action = (SettingsAction)this.first;
                final ArrayList lines = AppConfig.getStore(action).exportLines();
                // With nothing to export, the stream is not written and a "no items" toast is
                // shown instead.
                if (!lines.isEmpty()) {
                    final OutputStream stream = (OutputStream)this.second;
                    final Charset charset = Charsets.UTF_8;
                    final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(stream, charset);
                    BufferedWriter bufferedWriter;
                    // An OutputStreamWriter is not a BufferedWriter, so the 8192-character
                    // buffered wrapper is the writer used.
                    if ((Object)outputStreamWriter instanceof BufferedWriter) {
                        bufferedWriter = (BufferedWriter)(Object)outputStreamWriter;
                    }
                    else {
                        bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
                    }
                    try {
                        for (final String line : (ArrayList<String>)lines) {
                            Intrinsics.checkNotNullParameter(line, "line");
                            bufferedWriter.write(line);
                            // newLine() writes the platform line separator after each exported
                            // line.
                            bufferedWriter.newLine();
                        }
                    }
                    catch (Throwable ex) {
                        try {
                            throw ex;
                        }
                        finally {
                            // On a write failure the writer is closed and any close error is
                            // attached to the original, which is then rethrown; no toast is shown.
                            CloseableKt.closeFinally(bufferedWriter, ex);
                        }
                    }
                    // Closing flushes the buffer, so a flush failure propagates here before the
                    // success toast can appear.
                    CloseableKt.closeFinally(bufferedWriter, null);
                    ActivityUtils.showToast(R.string.exporting_successful, 0, action);
                }
                else {
                    ActivityUtils.showToast(R.string.no_items_found, 0, action);
                }
                return;
            }
            case 17: {
                final InputStream stream = (InputStream)this.first;
                final Charset charset = Charsets.UTF_8;
                final InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
                BufferedReader bufferedReader;
                if ((Object)inputStreamReader instanceof BufferedReader) {
                    bufferedReader = (BufferedReader)(Object)inputStreamReader;
                }
                else {
                    bufferedReader = new BufferedReader(inputStreamReader, 8192);
                }
                final SettingsAction action = (SettingsAction)this.second;
                // Counts only entries that were both parsed and inserted, and decides which
                // closing toast is shown.
                int imported = 0;
                try {
                    // a failing line is reported and reading goes on with the next one
                    while (true) {
                        try {
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                // Lines that fail isValidLine are skipped with no message and do
                                // not count.
                                if (FileOperations.isValidLine(action, line, null)) {
                                    // Example: of three lines, one invalid, one that throws while
                                    // parsing and one good, the error is shown once, imported ends
                                    // at 1 and the success toast appears.
                                    final RecordEntry entry = AppConfig.parseItem(action, line);
                                    AppConfig.getStore(action).insert(entry);
                                    imported++;
                                }
                            }
                            // Reached only once readLine returns null, meaning the whole stream
                            // has been read.
                            break;
                        }
                        catch (IOException ex) {
                            // A stream that fails to read ends the import; reading again would fail forever.
                            throw ex;
                        }
                        catch (Exception ex) {
                            // After showing the error the outer loop restarts the inner one, which
                            // continues with the next unread line.
                            ActivityUtils.showError(action, ex);
                        }
                    }
                }
                catch (Throwable ex) {
                    try {
                        throw ex;
                    }
                    finally {
                        // Any error that ends the import closes the reader with that error
                        // attached and rethrows it, so neither toast is shown.
                        CloseableKt.closeFinally(bufferedReader, ex);
                    }
                }
                CloseableKt.closeFinally(bufferedReader, null);
                // imported of 0 covers an empty stream as well as one whose lines were all skipped
                // or failed.
                ActivityUtils.showToast((imported > 0) ? R.string.importing_successful : R.string.no_entries_for_importing, 0, action);
                return;
            }
            case 18: {
                final Bitmap cropped = ((CropImageView.CropResult)this.first).getBitmap();
                Intrinsics.checkNotNull(cropped);
                final WallpaperAction action = (WallpaperAction)this.second;
                int desiredMinimumHeight = action.getWallpaperManager().getDesiredMinimumHeight();
                // With no desired size (0 or less) the picture keeps its own height.
                if (desiredMinimumHeight <= 0) {
                    desiredMinimumHeight = cropped.getHeight();
                }
                // The width scales by the same factor as the height to keep the aspect ratio; a
                // 1000x2000 crop with desired height 2400 gives scale 1.2 and 1200x2400. With no
                // desired height the scale is 1.
                final float scale = (float)desiredMinimumHeight / cropped.getHeight();
                final int scaledWidth = (int)(cropped.getWidth() * scale);
                try {
                    final Bitmap scaledBitmap = Bitmap.createScaledBitmap(cropped, scaledWidth, desiredMinimumHeight, true);
                    Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
                    // When FeatureFlags allows choosing a screen, the helper applies
                    // wallpaperPosition; otherwise the bitmap is set as the wallpaper with no
                    // position.
                    if (FeatureFlags.canChooseWallpaperScreen()) {
                        WallpaperHelper.setWallpaper(((WallpaperAction)this.second).getWallpaperManager(), scaledBitmap, ((WallpaperAction)this.second).wallpaperPosition);
                    }
                    else {
                        ((WallpaperAction)this.second).getWallpaperManager().setBitmap(scaledBitmap);
                    }
                    ((WallpaperAction)this.second).setResult(Activity.RESULT_OK);
                }
                catch (OutOfMemoryError outOfMemoryError) {
                    ActivityUtils.showToast(R.string.out_of_memory_error, 0, action);
                    action.setResult(Activity.RESULT_CANCELED);
                }
                // Runs after either outcome, so the caller sees RESULT_OK or RESULT_CANCELED.
                action.finish();
                return;
            }
            case 19: {
                final WidgetStorage widgetStorage = AppConfig.getWidgetStorage((WidgetAction)this.first);
                final WidgetEntry widgetEntry = (WidgetEntry)this.second;
                final RoomDatabase db = widgetStorage.db;
                // Room throws here if called on the main thread, so this kind must run on a
                // background thread.
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    final InsertAdapter insertAdapter = widgetStorage.insertAdapter;
                    final SupportSQLiteStatement statement = insertAdapter.acquire();
                    try {
                        insertAdapter.bind(statement, widgetEntry);
                        // If the insert throws, setTransactionSuccessful is skipped and
                        // endTransaction rolls the insert back; the statement is released in
                        // either case.
                        statement.executeInsert();
                    }
                    finally {
                        insertAdapter.release(statement);
                    }
                    db.setTransactionSuccessful();
                }
                finally {
                    db.endTransaction();
                }
                return;
            }
            case 20: {
                final WidgetAction action = (WidgetAction)this.first;
                // The lookup runs on the calling thread; only a found name is posted to the UI
                // thread, and a null result changes nothing.
                final String name = AppConfig.getRepository(action).findName((String)this.second);
                if (name != null) {
                    action.runOnUiThread(new TextRunnable(action, name, 1));
                }
                return;
            }
            case 21: {
                final BaseActivity baseActivity = (BaseActivity)this.first;
                final String absolutePath = ((File)this.second).getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                NavigationUtils.addToMediaStore(baseActivity, absolutePath);
                return;
            }
            case 22: {
                NavigationUtils.rescanPaths((BaseActivity)this.first, (ArrayList)this.second, false, null, 12);
                return;
            }
            case 23: {
                ((Function1)this.second).invoke(AppConfig.getNoMediaFolders((Context)this.first));
                return;
            }
            case 24: {
                final WidgetRepository repository = AppConfig.getRepository((Context)this.first);
                final ArrayList list = (ArrayList)this.second;
                ((RoomDatabase)repository.db).assertNotMainThread();
                ((RoomDatabase)repository.db).beginTransaction();
                try {
                    ((EntityAdapter)repository.dao).applyAll(list);
                    ((RoomDatabase)repository.db).setTransactionSuccessful();
                }
                finally {
                    ((RoomDatabase)repository.db).endTransaction();
                }
                return;
            }
            case 25: {
                final int[] widgetIds = (int[])this.second;
                final Context context = (Context)this.first;
                // Each widget id gets its own statement and transaction, so a failure stops the
                // loop but keeps earlier deletes; an empty array deletes nothing.
                for (int i = 0; i < widgetIds.length; i++) {
                    final int widgetId = widgetIds[i];
                    final WidgetStorage widgetStorage = AppConfig.getWidgetStorage(context);
                    final RoomDatabase db = widgetStorage.db;
                    db.assertNotMainThread();
                    final SharedSQLiteStatement deleteStatement = widgetStorage.deleteStatement;
                    final SupportSQLiteStatement statement = deleteStatement.acquire();
                    // SQLite parameters start at index 1, binding the single placeholder in the
                    // delete statement.
                    statement.bindLong(1, widgetId);
                    try {
                        db.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        }
                        finally {
                            db.endTransaction();
                        }
                    }
                    finally {
                        deleteStatement.release(statement);
                    }
                }
                return;
            }
            case 26: {
                // collect the folders of the media that triggered the job
                final HashSet<String> folders = new HashSet<>();
                final JobParameters parameters = (JobParameters)this.first;
                // A job started without triggering URIs leaves folders empty, so nothing is
                // queried or updated.
                if (parameters.getTriggeredContentAuthorities() != null && parameters.getTriggeredContentUris() != null) {
                    final ArrayList<String> ids = new ArrayList<>();
                    final Uri[] triggeredContentUris = parameters.getTriggeredContentUris();
                    Intrinsics.checkNotNull(triggeredContentUris);
                    for (final Uri uri : triggeredContentUris) {
                        final List<String> pathSegments = uri.getPathSegments();
                        // Keeps URIs with exactly one more path segment than the image or video
                        // base URI and takes that last segment as an id; if a base has N segments,
                        // only N+1-segment URIs count.
                        if (pathSegments != null && (pathSegments.size() == NewPhotoFetcher.imageUriSegments.size() + 1
                                || pathSegments.size() == NewPhotoFetcher.videoUriSegments.size() + 1)) {
                            ids.add(pathSegments.get(CollectionsKt.getLastIndex(pathSegments)));
                        }
                    }
                    if (!ids.isEmpty()) {
                        final StringBuilder builder = new StringBuilder();
                        // Builds one "_id = ?" per id joined by " OR "; two ids give "_id = ? OR
                        // _id = ?", matching selectionArgs one to one.
                        for (int i = 0; i < ids.size(); i++) {
                            if (builder.length() > 0) {
                                builder.append(" OR ");
                            }
                            builder.append("_id = ?");
                        }
                        final String[] selectionArgs = ids.toArray(new String[0]);
                        Cursor cursor = null;
                        try {
                            final String[] projection = {"_data"};
                            final Iterable contentUris = CollectionsKt.listOf(new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI});
                            final Context context = (NewPhotoFetcher)this.second;
                            for (final Uri uri : (Iterable<Uri>)contentUris) {
                                // The cursor from the previous content URI is closed before the
                                // variable is reused for the next query.
                                if (cursor != null) {
                                    cursor.close();
                                }
                                cursor = context.getContentResolver().query(uri, projection, builder.toString(), selectionArgs, null);
                                while (true) {
                                    // A null cursor from query makes this throw; the catch below
                                    // absorbs it and ends the scan for both URIs.
                                    Intrinsics.checkNotNull(cursor);
                                    if (!cursor.moveToNext()) {
                                        break;
                                    }
                                    final String path = NavigationUtils.getStringValue(cursor, "_data");
                                    Intrinsics.checkNotNull(path);
                                    // Each path is cached, and its parent folder goes into a
                                    // HashSet, so folders shared by several new files are recorded
                                    // once.
                                    folders.add(NavigationUtils.getParentPath(path));
                                    AppConfig.addToCache(context, path);
                                }
                            }
                        }
                        catch (Exception ex) {
                            // unreadable media is skipped
                        }
                        finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                }
                final NewPhotoFetcher fetcher = (NewPhotoFetcher)this.second;
                for (final String folder : folders) {
                    AppConfig.updateDirectory(fetcher, folder);
                }
                return;
            }
            case 27: {
                final Fragment fragment = (FoldersFragment)this.first;
                final FragmentActivity themedActivity = fragment.requireActivity();
                final ArrayList items = (ArrayList)this.second;
                Intrinsics.checkNotNullParameter(items, "items");
                // The database work runs as kind 24 on a background thread with the activity as
                // its Context; updateView runs right away without waiting for it.
                FeatureFlags.runInBackground(new TaskRunnable(themedActivity, 24, items));
                AppConfig.updateView(fragment.requireActivity(), null);
                return;
            }
            case 28: {
                final StoredItem storedItem = (StoredItem)this.first;
                final Fragment fragment = (MediaFragment)this.second;
                // The folder is deleted only when it has no children left.
                if (storedItem.countChildren(fragment.requireContext(), true) == 0) {
                    NavigationUtils.deleteFolder((BaseActivity)fragment.requireActivity(), storedItem, true, true, null);
                }
                return;
            }
            default: {
                try {
                    // Same prefix search as kind 10 but over the fragment's fileList, using
                    // NameComparator mode 2 and grouping by the fragment's sortOrder.
                    final Iterable entries = ((MediaFragment)this.first).fileList;
                    final String text = (String)this.second;
                    final ArrayList matches = new ArrayList<>();
                    for (final Object item : entries) {
                        final Entry entry = (Entry)item;
                        if (entry instanceof FileEntry && StringsKt.startsWith(((FileEntry)entry).name, text, true)) {
                            matches.add(item);
                        }
                    }
                    if (matches.size() > 1) {
                        CollectionsKt.sortWith(matches, new NameComparator(text, 2));
                    }
                    final FragmentActivity themedActivity = ((MediaFragment)this.first).requireActivity();
                    final ArrayList grouped = new MediaGrouper(themedActivity).groupMedia(((MediaFragment)this.first).sortOrder, matches);
                    final MediaFragment mediaFragment = (MediaFragment)this.first;
                    // The grouped result goes through FeatureFlags.post instead of runOnUiThread,
                    // using ItemsRunnable kind 9.
                    FeatureFlags.post(new ItemsRunnable(grouped, 9, mediaFragment));
                }
                catch (Exception ex) {
                    // a failed search leaves the list unchanged
                }
                return;
            }
        }
    }

    /**
     * The argument order differs from the other constructor: the context becomes first and value
     * becomes second.
     */
    public TaskRunnable(final Object value, final Context context, final int kind) {
        super(0);
        this.kind = kind;
        this.second = value;
        this.first = context;
    }

    public TaskRunnable(final Object first, final int kind, final Object second) {
        // Arity 0 matches Function0; the Context-taking constructor above also passes 0.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            final int kind = this.kind;
            Object result;
            // Kinds 0 and 3 return a value, a File or a read count; every other kind returns Unit.
            if (kind != 0) {
                if (kind != 3) {
                    this.execute();
                    result = Unit.INSTANCE;
                }
                else {
                    // Fills the buffer from the stream and returns the byte count as an Integer,
                    // or null at end of stream when read gives -1; a zero-length buffer can give
                    // 0.
                    final int read = ((InputStream)this.first).read((byte[])this.second);
                    if (read == -1) {
                        result = null;
                    }
                    else {
                        result = read;
                    }
                }
            }
            else {
                final Context context = (Context)this.first;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                Intrinsics.checkNotNullParameter(((PreferencesDataStoreDelegate)this.second).name, "name");
                // Example: a delegate named "settings" gives
                // filesDir/datastore/settings.preferences_pb, taken from the application context's
                // files directory.
                final String fileName = Intrinsics.stringPlus(((PreferencesDataStoreDelegate)this.second).name, ".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                result = new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
            }
            return result;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Lets checked exceptions pass through invoke() unchanged.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
