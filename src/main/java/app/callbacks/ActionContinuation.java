/*
 * Routes one incoming value to one of many follow-up actions, chosen by the int kind fixed at
 * construction, for use as a single-argument Kotlin callback. The three Object fields payload,
 * target and extra hold different types for each kind and are cast only when onValue runs. onValue
 * casts its argument by kind and either handles it inline (kinds 1 and 13) or passes it to
 * onAlertShown, onTextChanged, onError or onResult, which switch on kind again. Every path returns
 * Unit, and any checked exception leaves unchanged through sneakyThrow.
 */
package app.callbacks;

import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.landetia.commons.views.MyTextView;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.NotePageAction;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.ArrayList;

import kotlinx.coroutines.internal.UndeliveredElementException;

import kotlin.jvm.internal.Intrinsics;
import app.runtime.CoroutineUtils;
import paths.PathUtils;
import kotlin.jvm.internal.Lambda;
import app.collections.CollectionHolder;
import app.collections.CollectionItem;
import app.databinding.RenameTabBinding;
import app.databinding.TextInputPairBinding;
import activities.BaseActivity;
import app.browser.Browser;
import app.browser.BrowserCallback;
import app.listeners.ResultListener;
import app.listeners.SaveRunnable;
import app.listeners.SelectionRunnable;
import app.listeners.ShareCallback;
import app.misc.NavigationUtils;
import app.picker.PickerActivity;
import app.prefs.TaskRunnable;
import androidx.appcompat.app.AlertDialog;
import app.transport.BackgroundTask;
import app.ui.bindings.DirectoryBottomItemBinding;
import gallery.ui.FoldersFragment;
import gallery.ui.RefreshRunnable;
import app.functions.ValueCallback;
import app.functions.ResultCallback;
import app.dialogs.DialogHolder;
import app.rename.RenameItemsState;
import app.handlers.FolderMoveHandler;
import app.models.Directory;
import app.models.Entry;
import app.models.PathItem;
import drawables.DialogTextUtils;
import storage.FileOperations;
import files.ResultRunnable;
import core.FeatureFlags;
import app.models.StoredItem;
import app.extensions.ActivityUtils;
import app.state.ExportState;
import app.state.RenameDialogListener;
import app.state.RenameItemState;
import app.state.TextFormat;
import kotlinx.coroutines.channels.Channel;
import app.channels.ChannelReceiver;
import app.channels.Closed;
import app.channels.Sentinel;
import app.search.FileSearchTask;
import app.strings.StringHelpers;
import kotlin.Unit;
import holders.DatePickerDialogHolder;
import app.context.ContextHolder;

/**
 * An instance keeps one kind for its whole life, so the objects handed to the constructor must
 * match what that kind's branch casts them to; otherwise a ClassCastException surfaces only when
 * onValue is called.
 */
public final class ActionContinuation
        extends Lambda
        implements ValueCallback {
    /**
     * Selects the branch in every dispatch method; values without their own case fall to each
     * switch's default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: the byte buffer for kind 13, a FolderMoveHandler for kind 1, a
     * TextFormat for kinds 4 and 11, and so on.
     */
    public final Object payload;
    public final Object target;
    public final Object extra;

    /**
     * Always sets kind to 13; on a delivered stream the bytes are written and value is forwarded,
     * and listener is later cast to ValueCallback.
     */
    public ActionContinuation(
            ByteArrayOutputStream bytes,
            ResultListener listener,
            String value) {
        // Arity 1 matches the single argument that onValue takes.
        super(1);
        this.kind = 13;
        this.payload = bytes;
        this.target = listener;
        this.extra = value;
    }

    /**
     * Takes target first and payload second, unlike the next constructor, so the argument order
     * must match the one chosen.
     */
    public ActionContinuation(
            Object target,
            Object payload,
            Object extra,
            int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Restricts extra to Comparable and target to ValueCallback, and takes payload first and
     * target third.
     */
    public ActionContinuation(
            Object payload,
            Comparable extra,
            ValueCallback target,
            int kind) {
        super(1);
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Called for kinds 6 and 7, where 7 falls to the default branch. Both bind the dialog input
     * and replace the click handler of the positive button.
     */
    public void onAlertShown(AlertDialog dialog) {
        int id = kind;
        Object p1 = payload;
        Object p2 = extra;
        Object p3 = target;
        switch (id) {
            case 6: {
                Intrinsics.checkNotNullParameter(dialog, "alertDialog");
                // For kind 6, target must be the two-input binding, and its secondInput is the
                // field that gets the input setup.
                TextInputPairBinding binding = (TextInputPairBinding) p3;
                TextInputEditText input = binding.secondInput;
                Intrinsics.checkNotNullExpressionValue(input, "renameItemName");
                DialogTextUtils.setupInput(
                        dialog,
                        input);
                // The trailing 0 matches RenameItemState with the two-input binding. The default
                // branch passes 1 with RenameItemsState.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                        new RenameDialogListener(
                                (CollectionHolder) p1,
                                binding,
                                (RenameItemState) p2,
                                dialog,
                                0));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "alertDialog");
                // Kind 7 and any other kind reaching here expect a RenameTabBinding, whose
                // secondView is cast to the edited text field.
                RenameTabBinding binding = (RenameTabBinding) p3;
                TextInputEditText input = (TextInputEditText) binding.secondView;
                Intrinsics.checkNotNullExpressionValue(input, "renameItemsValue");
                DialogTextUtils.setupInput(
                        dialog,
                        input);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                        new RenameDialogListener(
                                (CollectionHolder) p1,
                                binding,
                                (RenameItemsState) p2,
                                dialog,
                                1));
                break;
            }
        }
    }

    @Override
    public Object onValue(Object result) {
        // A single try around the switch lets checked exceptions, such as those from close or from
        // onResult's FileNotFoundException, escape even though onValue declares none.
        try {
            switch (kind) {
                case 13: {
                    OutputStream outputStream = (OutputStream) result;
                    // A null stream sends an empty string to the callback instead of extra.
                    if (outputStream != null) {
                        try {
                            // extra is forwarded only after the whole buffer was written, so a
                            // failing write skips the callback.
                            outputStream.write(((ByteArrayOutputStream) payload).toByteArray());
                            ((ValueCallback) target).onValue((String) extra);
                        } catch (Exception e) {
                            // Ignore error
                        } finally {
                            // Runs whether write or the callback threw; an exception from close
                            // itself reaches the outer catch and is rethrown.
                            outputStream.close();
                        }
                    } else {
                        ((ValueCallback) target).onValue("");
                    }
                    break;
                }
                // Kinds 6 and 7 both receive the shown AlertDialog.
                case 7:
                    onAlertShown((AlertDialog) result);
                    break;
                // A null list throws and an empty one only records extra as pending. Only names
                // missing under target are moved, each from extra.path/name to target/name.
                case 1: {
                    // result must be a list of StoredItem; a null list fails the check before any
                    // work is done.
                    ArrayList files = (ArrayList) result;
                    Intrinsics.checkNotNullParameter(files, "files");
                    for (StoredItem item : (ArrayList<StoredItem>) files) {
                        // target is the destination folder path: target "/a" with name "x.jpg"
                        // gives "/a/x.jpg".
                        String srcPath =
                                StringHelpers.join((String) target, "/", item.name);
                        FolderMoveHandler deleteHandler = (FolderMoveHandler) payload;
                        // Names that already exist under target are skipped, so nothing is
                        // overwritten by this loop.
                        if (!FileOperations.pathExists(
                                deleteHandler.context,
                                srcPath,
                                null)) {
                            // extra.path "/b" with name "x.jpg" gives "/b/x.jpg".
                            String newPath =
                                    ((StoredItem) extra).path + "/" + item.name;
                            // Only the first item carries item.size; the second is built with size
                            // 0.
                            deleteHandler.onMove(
                                    new StoredItem(newPath, item.name, item.isDirectory, 0, item.size, 0L, 96),
                                    new StoredItem(srcPath, item.name, item.isDirectory, 0, 0L, 0L, 120));
                        }
                    }
                    ((FolderMoveHandler) payload).pending.add((StoredItem) extra);
                    break;
                }
                // Kinds 2, 3, 5, 8, 14, 15, 16 and 17 unbox result as a Boolean, so a null result
                // throws a NullPointerException here.
                case 2:
                    onResult(((Boolean) result).booleanValue());
                    break;
                case 3:
                    onResult(((Boolean) result).booleanValue());
                    break;
                case 5:
                    onResult(((Boolean) result).booleanValue());
                    break;
                case 8:
                    onResult(((Boolean) result).booleanValue());
                    break;
                case 16:
                    onResult(((Boolean) result).booleanValue());
                    break;
                case 15:
                    onResult(((Boolean) result).booleanValue());
                    break;
                case 14:
                    onResult(((Boolean) result).booleanValue());
                    break;
                case 17:
                    onResult(((Boolean) result).booleanValue());
                    break;
                // Kinds 4, 9, 10, 11 and 12 take result as a String; kind 12 lands in the default
                // branch of onTextChanged.
                case 10:
                    onTextChanged((String) result);
                    break;
                case 4:
                    onTextChanged((String) result);
                    break;
                case 11:
                    onTextChanged((String) result);
                    break;
                case 12:
                    onTextChanged((String) result);
                    break;
                case 9:
                    onTextChanged((String) result);
                    break;
                case 6:
                    onAlertShown((AlertDialog) result);
                    break;
                // Kinds 0 and 18 and every kind not listed above go to onError, so result must
                // then be a Throwable or null.
                case 0:
                    onError((Throwable) result);
                    break;
                case 18:
                    onError((Throwable) result);
                    break;
                default:
                    onError((Throwable) result);
                    break;
            }
            // Returning Unit meets the return value that Kotlin callers expect from a
            // single-argument function.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only makes this branch end for
            // the Java type checker.
            throw sneakyThrow(thrown);
        }
    }

    public void onTextChanged(String text) {
        int id = kind;
        Object p1 = payload;
        Object p2 = extra;
        Object p3 = target;
        switch (id) {
            // Shows the text after formatting it with textFormat.format, while the CollectionItem
            // keeps the raw, unformatted text.
            case 4: {
                Intrinsics.checkNotNullParameter(text, "it");
                TextView textView = (TextInputEditText) ((RenameTabBinding) p3).thirdView;
                TextFormat textFormat = (TextFormat) p1;
                textView.setText(
                        FileOperations.formatText(
                                textFormat.format,
                                text));
                ((CollectionItem) p2).text = text;
                break;
            }
            case 9:
                Intrinsics.checkNotNullParameter(text, "it");
                // A directory starts a FileSearchTask whose callback is a new kind-9 instance with
                // the searched directory as extra, so any file path it is called with is stored
                // under that directory's list, and a nested directory starts a further search.
                if (new File(text).isDirectory()) {
                    PickerActivity pickerActivity = (Browser) p3;
                    String str = (String) p1;
                    // Calling getClass is a null check: a null target throws here before any task
                    // is built.
                    pickerActivity.getClass();
                    ActionContinuation cont =
                            new ActionContinuation(
                                    pickerActivity,
                                    str,
                                    text,
                                    9);
                    BaseActivity activity = pickerActivity.activity;
                    new FileSearchTask(
                            activity,
                            text,
                            cont);
                } else {
                    // The list loaded under the key in extra gets PathItem(payload, text) appended
                    // and is saved back; an entry that is already present is not checked for.
                    Browser browser = (Browser) p3;
                    ArrayList<PathItem> entries = browser.loadList((String) p2);
                    entries.add(new PathItem((String) p1, text));
                    browser.saveList(entries);
                }
                break;
            // Same as kind 4, except that thirdView is cast to MyTextView.
            case 11: {
                Intrinsics.checkNotNullParameter(text, "it");
                TextView textView = (MyTextView) ((RenameTabBinding) p3).thirdView;
                TextFormat textFormat = (TextFormat) p1;
                textView.setText(
                        FileOperations.formatText(
                                textFormat.format,
                                text));
                ((CollectionItem) p2).text = text;
                break;
            }
            // Hands the text and the folder in extra to a BackgroundTask with flag 2, run through
            // the activity's runOnUiThread.
            case 10:
                Intrinsics.checkNotNullParameter(text, "it");
                ((Browser) p3).activity.runOnUiThread(
                        new BackgroundTask(
                                (Directory) p1,
                                (Browser) p3,
                                text,
                                (String) p2,
                                2));
                break;
            // Kind 12 and unlisted kinds format the text with the activity of the DialogHolder in
            // payload rather than with a TextFormat.
            default:
                Intrinsics.checkNotNullParameter(text, "it");
                ((TextInputEditText) ((DirectoryBottomItemBinding) p3).nameText).setText(
                        FileOperations.formatText(
                                (BaseActivity) ((DialogHolder) p1).activity,
                                text));
                ((CollectionItem) p2).text = text;
                break;
        }
    }

    public void onError(Throwable error) {
        int id = kind;
        Object p1 = payload;
        Object p2 = extra;
        Object p3 = target;
        switch (id) {
            case 18: {
                // When target is Sentinel.EMPTY this branch does nothing.
                if (p3 != Sentinel.EMPTY) {
                    ValueCallback callback = ((ChannelReceiver) p1).callback;
                    PathUtils.readEntry(p2);
                    throw null;
                }
                break;
            }
            // The order is: notify target with the error, close the channel with that error, then
            // drain what it still holds.
            case 0: {
                ((ValueCallback) p3).onValue(error);
                DatePickerDialogHolder holder = (DatePickerDialogHolder) p1;
                ((Channel) holder.channel).close(error);
                // poll returns null once the channel is empty, and a Closed marker is mapped to
                // null too, so either ends the loop.
                while (true) {
                    Object item = ((Channel) holder.channel).poll();
                    if (item instanceof Closed) {
                        item = null;
                    }
                    if (item == null) {
                        break;
                    }
                    ((ResultCallback) p2).accept(item, error);
                }
                break;
            }
            // Offers payload as an undelivered element to the callback in target; a resulting
            // exception goes to handleCoroutineException with the ContextHolder from extra.
            default: {
                ValueCallback callback = (ValueCallback) p3;
                ContextHolder holder = (ContextHolder) p2;
                UndeliveredElementException exception =
                        CoroutineUtils.callUndelivered(
                                callback,
                                p1,
                                null);
                if (exception != null) {
                    CoroutineUtils.handleCoroutineException(holder, exception);
                }
                break;
            }
        }
    }

    public void onResult(final boolean success) throws FileNotFoundException {
        int id = kind;
        Object p1 = payload;
        Object p2 = extra;
        Object p3 = target;
        switch (id) {
            // On success, creates the file at item.path if it is missing, then passes target a
            // stream opened in "wt" mode, which writes and truncates.
            case 3:
                if (success) {
                    BaseActivity activity = (BaseActivity) p1;
                    final StoredItem item = (StoredItem) p2;
                    String path = item.path;
                    Uri uri = FileOperations.getUri(activity, path);
                    if (!FileOperations.pathExists(
                            activity,
                            path,
                            null)) {
                        FileOperations.createFile(activity, path);
                    }
                    ((ValueCallback) p3).onValue(
                            activity.getApplicationContext()
                                    .getContentResolver()
                                    .openOutputStream(
                                            uri,
                                            "wt"));
                }
                break;
            // On success, lists the folder path in payload and hands the result to a
            // BrowserCallback holding the list in extra.
            case 8:
                if (success) {
                    Browser browser = (Browser) p3;
                    browser.activity.listFiles(
                            (String) p1,
                            new BrowserCallback(
                                    browser,
                                    (ArrayList) p2));
                }
                break;
            // Marks item.path as pending, then keeps only entries whose path is not pending:
            // entries a, b, c with pending {b} leave a and c.
            case 14:
                if (success) {
                    final NotePageAction action = (NotePageAction) p3;
                    final StoredItem item = (StoredItem) p1;
                    action.pendingPaths.add(item.path);
                    ArrayList<Entry> entries = new ArrayList<>();
                    for (Object o : action.entries) {
                        final Entry entry = (Entry) o;
                        if (!action.pendingPaths.contains(entry.path)) {
                            entries.add(entry);
                        }
                    }
                    // The selection update is posted only if some entry remains; exactly one
                    // remaining entry also scrolls to position 0.
                    if (!entries.isEmpty()) {
                        action.runOnUiThread(
                                new SelectionRunnable(
                                        action,
                                        entries,
                                        0));
                    }
                    if (entries.size() == 1) {
                        action.scrollToPosition(0);
                    }
                    // Shares only the single path in extra, wrapped in a one-element list.
                    String filePath = (String) p2;
                    ArrayList<String> pathList = new ArrayList<>(kotlin.collections.CollectionsKt.listOf(filePath));
                    NavigationUtils.shareWith(
                            action,
                            pathList,
                            new ShareCallback(
                                    action,
                                    item,
                                    entries,
                                    1));
                }
                break;
            // Runs whether or not success is true: writes extra into the export folder with the
            // stored mode, and wraps the callback in a ListCallback with flag 1.
            case 5: {
                ExportState exportState = (ExportState) p1;
                ValueCallback callback = (ValueCallback) p3;
                FileOperations.writeFile(
                        exportState.folder,
                        (String) p2,
                        exportState.mode,
                        new ListCallback(1, callback));
                break;
            }
            // On success, renames through FileOperations with a TaskRunnable that reports to
            // target; on failure, target is told through a ResultRunnable on the UI thread.
            case 2: {
                if (success) {
                    BaseActivity activity = (BaseActivity) p1;
                    FileOperations.renameFile(
                            activity,
                            (String) p2,
                            new TaskRunnable(
                                    activity,
                                    1,
                                    (ValueCallback) p3));
                } else {
                    Activity activity = (BaseActivity) p1;
                    ValueCallback callback = (ValueCallback) p3;
                    activity.runOnUiThread(new ResultRunnable(1, callback));
                }
                break;
            }
            // Ignores success: posts a refresh with flag 7 first, then runs a kind-18 DeleteTask
            // in the background with the list in payload and the path in extra.
            case 16: {
                final FoldersFragment fragment = (FoldersFragment) p3;
                FeatureFlags.post(new RefreshRunnable(
                        fragment,
                        7));
                FeatureFlags.runInBackground(
                        new DeleteTask(
                                (ArrayList) p1,
                                fragment,
                                (String) p2,
                                18));
                break;
            }
            // On success, shows the saving toast before the background SaveRunnable starts.
            case 15:
                if (success) {
                    NotePageAction action = (NotePageAction) p3;
                    ActivityUtils.showToast(
                            R.string.saving,
                            Toast.LENGTH_SHORT,
                            action);
                    FeatureFlags.runInBackground(
                            new SaveRunnable(
                                    action,
                                    (String) p1,
                                    (String) p2,
                                    1));
                }
                break;
            // Kind 17 and unlisted kinds either pass the old and new lists to the fragment or show
            // the unknown-error toast in its context.
            default: {
                if (success) {
                    final FoldersFragment fragment = (FoldersFragment) p3;
                    ArrayList oldList = (ArrayList) p1;
                    ArrayList newList = (ArrayList) p2;
                    fragment.updateItems(
                            oldList,
                            newList);
                } else {
                    ActivityUtils.showToast(
                            R.string.unknown_error_occurred,
                            Toast.LENGTH_SHORT,
                            ((FoldersFragment) p3).requireContext());
                }
                break;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and does no runtime check, so the original Throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
