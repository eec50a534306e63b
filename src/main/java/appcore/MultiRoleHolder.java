package appcore;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.LambdaAdapter;

import com.landetia.commons.views.MyTextView;
import com.landetia.galleryapp.R;

import com.google.android.material.internal.ViewUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBindings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import activities.BaseActivity;

import builders.EntryBuilder;

import org.apache.sanselan.ImageReadException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;


import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import encoding.FieldInfo;
import markers.MarkerStore;
import logging.ErrorReporter;
import preferences.PreferenceUtils;
import app.extensions.ActivityUtils;
import kotlin.jvm.functions.Function0;
import enums.EnumCompat;
import tracking.EntryTracker;
import tracking.ChannelTracker;
import keys.EntryKeys;
import storage.EntryStore;
import com.google.firebase.FirebaseApp;
import crash.ReportController;
import background.SettingsTask;
import settings.SettingsResult;
import installations.InstallationEntry;
import installations.InstallationStatus;
import org.apache.sanselan.formats.jpeg.JpegConstants;
import registry.RegisteredItem;
import app.databinding.SetWallpaperActionsBinding;
import app.databinding.TextViewDialogBinding;
import theme.ThemeRefresher;
import clicks.DialogClickListener;

/**
 * One object plays several roles chosen by kind. Each method casts primary and secondary for its
 * own role, so calling it on a holder of another kind throws ClassCastException.
 */
public final class MultiRoleHolder implements OnApplyWindowInsetsListener, Continuation, SuccessContinuation, ObjectConstructor {

    /**
     * The first value; its type depends on {@link #kind}.
     */
    public Object primary;

    /**
     * The second value; its type depends on {@link #kind}.
     */
    public Object secondary;

    /**
     * The identifier of the role of this holder, which decides what {@link #primary} and {@link #secondary} hold.
     */
    public int kind;

    /**
     * Creates an outcome source body with empty notification and in-app message id arrays.
     */
    public MultiRoleHolder() {
        // Kind 24 pairs two JSON arrays, which toJsonObject and toString read.
        this(new JSONArray(),new JSONArray(),24);
    }

    /**
     * A custom constructor method.
     *
     * @param primary the custom primary object
     * @param secondary the new instance of secondary object
     * @param kind the identifier of holder instance
     */
    public MultiRoleHolder(Object primary, Object secondary, int kind){
        this.secondary=secondary;
        this.primary=primary;
        this.kind=kind;
    }

    /**
     * A custom constructor method.
     *
     * @param secondary the new instance of secondary object
     * @param kind the identifier of holder instance
     * @param primary the custom primary object
     */
    public MultiRoleHolder(Object secondary, int kind, Object primary){
        this.secondary=secondary;
        this.primary=primary;
        this.kind=kind;
    }

    /**
     * A basic constructor to pre-fill the primary field with any object.
     *
     * @param kind the identifier of holder instance
     * @param primary the custom primary object
     */
    public MultiRoleHolder(int kind, Object primary){
        this.secondary=null;
        this.primary=primary;
        this.kind=kind;
    }

    /**
     * Creates the default values for the given role: nothing for 10, two maps for 15,
     * two lists for 19, two JSON arrays for 24 and two {@link AtomicInteger} counters otherwise.
     *
     * @param kind the identifier of holder instance
     */
    public MultiRoleHolder(int kind){
        this.kind=kind;
        switch (kind) {
            case 10:
                break;
            case 15:
                this.primary=new HashMap<>();
                this.secondary=new HashMap<>();
                break;
            case 19:
                this.primary=new ArrayList<>(10);
                this.secondary=new ArrayList<>(10);
                break;
            case 24:
                this.primary=new JSONArray();
                this.secondary=new JSONArray();
                break;
            default:
                // Every kind not listed above gets two counters, so a role that needs other values
                // must use another constructor.
                this.primary=new AtomicInteger();
                this.secondary=new AtomicInteger();
                break;
        }
    }

    /**
     * Copies both maps of another holder, leaving out the entries whose items are already disposed.
     *
     * @param holder the holder instance to copy data from
     */
    public MultiRoleHolder(MultiRoleHolder holder){
        // The copies are shallow: both holders share the same keys and values.
        this.primary=new HashMap<>((HashMap) holder.primary);
        this.secondary=new HashMap<>((HashMap) holder.secondary);
        // Only the copy is filtered; the source holder keeps its disposed entries. Every value
        // must be a RegisteredItem or the cast fails.
        for (Iterator i = ((HashMap) secondary).entrySet().iterator(); i.hasNext();) {
            RegisteredItem item=(RegisteredItem) ((Map.Entry) i.next()).getValue();
            if(item.disposed.get()) i.remove();
        }
        // Kind is always 15 here, whatever the source kind, matching the two-map layout of the
        // kind constructor.
        this.kind=15;

    }

    /**
     * Creates the two entries keyed by {@link EntryKeys#FIRST} and {@link EntryKeys#SECOND}, sharing one store.
     */
    public MultiRoleHolder(com.onesignal.OSUtils s1, com.onesignal.OSUtils s2, com.onesignal.OSUtils s3){
        super();
        // A ConcurrentHashMap lets getFirstEntry and getSecondEntry be called from any thread.
        this.primary=new ConcurrentHashMap<>();
        this.secondary=new EntryStore(s1);
        this.kind=23;

        ((ConcurrentHashMap) this.primary).put(EntryKeys.FIRST,new EntryTracker((EntryStore) this.secondary,s2,s3,0));
        ((ConcurrentHashMap) this.primary).put(EntryKeys.SECOND,new EntryTracker((EntryStore) this.secondary,s2,s3,1));
    }

    /**
     * Stores the {@link FirebaseApp} that locates the persisted installation file.
     *
     * @param ref the {@link FirebaseApp} instance to store
     */
    public MultiRoleHolder(FirebaseApp ref){
        // Primary stays null here; getInstallationFile fills it on first use.
        this.secondary=ref;
        this.kind=13;
    }

    public MultiRoleHolder(Object ref){
        this.primary=ref;
        this.kind=2;
    }

    /**
     * Shows the folder locking notice dialog.
     *
     * @param context the {@link BaseActivity} instance used for showing the alert dialog
     * @param listener the callback run when the notice is confirmed
     */
    public MultiRoleHolder(BaseActivity context, Function0 listener) {
        this.primary = context;
        this.secondary = listener;
        this.kind = 17;

        TextViewDialogBinding binding = TextViewDialogBinding.inflate(context.getLayoutInflater());
        binding.textViewDialog.setText(((Activity) primary).getString(R.string.lock_folder_notice));

        AlertDialog.Builder dialogBuilder = ThemeRefresher.newDialogBuilder((Activity) primary);
        dialogBuilder.setPositiveButton(R.string.ok, new DialogClickListener(5, this));
        // Only the OK button is given this holder; cancel has no listener.
        dialogBuilder.setNegativeButton(R.string.cancel, null);

        ThemeRefresher.showDialog((Activity) primary, binding.rootView, dialogBuilder, R.string.disclaimer, null, false, null, 56);
    }

    /**
     * Shows the dialog confirming the deletion of a folder.
     *
     * @param context the {@link BaseActivity} instance used for showing the alert dialog
     * @param title the main message
     * @param message the warning shown below the main message
     * @param listener the callback run when the deletion is confirmed
     */
    public MultiRoleHolder(BaseActivity context, String title, String message, Function0 listener) {
        this.kind = 18;
        this.primary = listener;
        View dialogView = context.getLayoutInflater().inflate(R.layout.dialog_confirm_delete_folder, null, false);

        // The inflated root is cast to RelativeLayout, so the layout root must be one.
        RelativeLayout relativeLayout = (RelativeLayout) dialogView;
        // missingId always names the view looked up last, so the exception reports which lookup
        // failed.
        int missingId = R.id.message;
        TextView messageView = (MyTextView) ViewBindings.findChildViewById(dialogView, R.id.message);
        if (messageView != null) {
            missingId = R.id.message_warning;
            TextView warningView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.message_warning);
            if (warningView != null) {
                SetWallpaperActionsBinding binding=new SetWallpaperActionsBinding(relativeLayout, relativeLayout, messageView, warningView, 3);
                messageView.setText(title);
                warningView.setText(message);
                AlertDialog.Builder dialogBuilder=ThemeRefresher.newDialogBuilder(context);
                dialogBuilder.setPositiveButton(R.string.yes, new DialogClickListener(12, this));
                dialogBuilder.setNegativeButton(R.string.no, null);
                RelativeLayout root=(RelativeLayout) binding.getRoot();
                ThemeRefresher.showDialog(context, root, dialogBuilder, 0, null, false, new LambdaAdapter(17, this), 28);

                return;
            }
        }
        // Reached only when one of the two views is missing from the layout.
        String string = dialogView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public final ArrayList collectEntries(int entryAction) {
        ArrayList arrayList = new ArrayList();
        ChannelTracker canvasInfo = null;
        // Action 3 always yields an empty list.
        if (EnumCompat.matches(entryAction, 3)) {
            return arrayList;
        }
        // For action 2 the second entry comes first, giving the order second, first; other actions
        // give only the first entry.
        if (EnumCompat.matches(entryAction, 2)) {
            canvasInfo = getSecondEntry();
        }
        // A missing second entry is left out rather than added as null.
        if (canvasInfo != null) {
            arrayList.add(canvasInfo);
        }
        arrayList.add(getFirstEntry());
        return arrayList;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        ViewUtils.RelativePadding saved = (ViewUtils.RelativePadding) secondary;
        // Copying the saved padding into a new holder keeps the saved values intact if the
        // listener changes the padding it is handed.
        ViewUtils.RelativePadding padding = new ViewUtils.RelativePadding(0, 0, 0, 0);
        padding.start = saved.start;
        padding.top = saved.top;
        padding.end = saved.end;
        padding.bottom = saved.bottom;
        return ((ViewUtils.OnApplyWindowInsetsListener) primary).onApplyWindowInsets(view, windowInsets, padding);
    }

    public final File getInstallationFile() {
        // The outer test skips the lock once the file is known; the inner test stops two threads
        // from both building it.
        if (this.primary == null) {
            synchronized (this) {
                if (this.primary == null) {
                    FirebaseApp firebaseApp = (FirebaseApp) this.secondary;
                    // Example: a persistence key of abc gives PersistedInstallation.abc.json in
                    // the app files directory.
                    this.primary = new File(firebaseApp.getApplicationContext().getFilesDir(), "PersistedInstallation." + firebaseApp.getPersistenceKey() + ".json");
                }
            }
        }
        return (File) this.primary;
    }

    public final ChannelTracker getFirstEntry() {
        return (ChannelTracker) ((ConcurrentHashMap) this.primary).get(EntryKeys.FIRST);

    }

    @Override
    public final Task then(Object obj) {
        switch (this.kind) {
            case 6:
                SettingsResult appSettings = (SettingsResult) obj;
                // A null settings object ends early with a completed task, so callers still get a
                // result.
                if (appSettings == null) {
                    ErrorReporter.DEFAULT.log("Received null app settings at app startup. Cannot send cached reports", null);
                    return Tasks.forResult(null);
                }

                // The controller is prepared before queued reports are sent on the executor in
                // primary, and unsentReports completes only after send is called.
                ReportController.prepare((ReportController) ((MultiRoleHolder) ((SettingsTask) this.secondary).holder).secondary);
                ((ReportController) ((MultiRoleHolder) ((SettingsTask) this.secondary).holder).secondary).sendQueue.send(null, (Executor) this.primary);
                ReportController controller = (ReportController) ((MultiRoleHolder) ((SettingsTask) this.secondary).holder).secondary;
                controller.unsentReports.complete(null);
                return Tasks.forResult(null);

            default:
                // Other kinds hand the flag to the controller's worker as a SettingsTask of role 1
                // and return its future.
                Boolean enabled = (Boolean) obj;
                return ((ReportController) this.secondary).worker.submit(new SettingsTask(this, 1, enabled));
        }
    }

    public final ChannelTracker getSecondEntry() {
        return (ChannelTracker) ((ConcurrentHashMap) this.primary).get(EntryKeys.SECOND);
    }

    public final void writePersistedInstallation(InstallationEntry entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.fid);
            // Status is saved as the enum ordinal, so reordering InstallationStatus constants
            // changes what saved files mean.
            json.put("Status", entry.status.ordinal());
            json.put("AuthToken", entry.authToken);
            json.put("RefreshToken", entry.refreshToken);
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", entry.expiresInSecs);
            json.put("FisError", entry.fisError);

            FirebaseApp holder = (FirebaseApp) this.secondary;
            // Writing to a temp file in the same directory and renaming it over the target means
            // readers see either the old or the whole new content.
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", holder.getApplicationContext().getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            fileOutputStream.write(json.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            File installationFile = getInstallationFile();
            if (!tempFile.renameTo(installationFile)) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    @Override
    public final Object then(Task firebaseInstallationsException) {
        try {
            // Checked exceptions from the callable are rethrown unchanged rather than wrapped.
            return ((Callable) this.primary).call();
        } catch (Throwable th) {
            // sneakyThrow always throws; this throw is never reached and only lets the method end
            // without a return.
            throw sneakyThrow(th);
        }
    }

    public final InstallationEntry readPersistedInstallation() {
        JSONObject json;
        int read;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Reads 16384 bytes at a time until read returns -1, so files of any size are collected.
        byte[] buffer = new byte[16384];
        try {
            File installationFile = getInstallationFile();

            try (FileInputStream fileInputStream = new FileInputStream(installationFile)) {
                while (true) {
                    read = fileInputStream.read(buffer, 0, 16384);
                    if (read < 0) {
                        json = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            // A missing file or unreadable JSON becomes an empty object, so every field below
            // falls back to its default.
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        // A missing Status reads as 0, which selects the first InstallationStatus constant.
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0);
        String fisError = json.optString("FisError", null);

        EntryBuilder builder = new EntryBuilder();
        builder.tokenCreationEpochInSecs = 0L;
        // The status read from the file always replaces ATTEMPT_MIGRATION below.
        builder.setStatus(InstallationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0L;
        builder.fid = fid;
        builder.setStatus(InstallationStatus.values()[status]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        builder.expiresInSecs = expiresInSecs;
        builder.fisError = fisError;

        return builder.build();

    }

    /**
     * The lock is released before its channel is closed; closing first drops the lock and makes
     * release throw. Errors are logged, never rethrown.
     */
    public final void releaseLock() {
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException ex) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", ex);
        }
    }

    /**
     * Runs the confirmation of the shown dialog: for the folder locking notice it remembers that the notice
     * was shown, otherwise it dismisses the dialog; then it invokes the stored callback.
     */
    public final void performAction() {
        switch (kind) {
            case 17:
                // The flag is stored before the callback runs, so the notice counts as shown even
                // if the callback throws.
                PreferenceUtils.putBoolean(ActivityUtils.getConfig((Activity) primary).prefs, "was_folder_locking_notice_shown", true);
                ((Function0) this.secondary).invoke();
                break;
            default:
                AlertDialog dialog =(AlertDialog) this.secondary;
                if(dialog!=null) dialog.dismiss();
                ((Function0) this.primary).invoke();
                break;
        }
    }

    public final JSONObject toJsonObject() throws JSONException {
        // Primary and secondary must be JSON arrays, as set up for kind 24.
        return new JSONObject().put("notification_ids", (JSONArray) this.primary).put("in_app_message_ids", (JSONArray) this.secondary);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 24:
                // Example: two empty arrays print OSOutcomeSourceBody{notificationIds=[],
                // inAppMessagesIds=[]}.
                return "OSOutcomeSourceBody{notificationIds=" + primary + ", inAppMessagesIds=" + secondary + '}';
            default:
                return super.toString();
        }
    }

    /**
     * Stores the XMP text of an APP1 segment that starts with the XMP identifier.
     * Returns false when reading should stop (end of image or XMP found), true to go on.
     */
    public final boolean parseXmpSegment(int marker, byte[] segmentBytes) throws ImageReadException {
        if (marker == 65497) {
            return false;
        }
        // Other markers, and segments shorter than the 29-byte identifier, are passed over by
        // returning true.
        if (marker != 65505 || segmentBytes.length < 29) {
            return true;
        }
        int index = 0;
        while (true) {
            byte[] bArr = JpegConstants.XMP_IDENTIFIER;
            if (index >= 29) {
                // Primary must be a List; the decoded XMP text is appended to it.
                List list = (List) primary;

                String data;
                if (segmentBytes.length < 29) {
                    throw new ImageReadException("Invalid JPEG XMP Segment.");
                }
                int i;
                for (i = 0; i < 29; i++) {
                    if (segmentBytes[i] != bArr[i]) {
                        throw new ImageReadException("Invalid JPEG XMP Segment.");
                    }
                }
                try {
                    // The text starts right after the 29-byte identifier; a 129-byte segment
                    // yields 100 bytes decoded as UTF-8.
                    data = new String(segmentBytes, i, segmentBytes.length - i, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    throw new ImageReadException("Invalid JPEG XMP Segment.");
                }
                list.add(data);
                // Returning false after storing stops the scan at the first XMP segment.
                return false;
            } else if (segmentBytes[index] != bArr[index]) {
                return true;
            } else {
                index++;
            }
        }
    }

    /**
     * Stores the annotation under its annotation type.
     */
    public final void putAnnotation(Annotation annotation) {
        // The map is created on first use, so holders built without one can still collect
        // annotations. A second annotation of the same type replaces the first.
        if (((Map) this.secondary) == null) this.secondary = new HashMap();
        ((Map) this.secondary).put(annotation.annotationType(), annotation);
    }

    /**
     * Builds the field info from the stored name and an unmodifiable copy of the stored annotations.
     */
    public final FieldInfo buildSnapshot() {
        // The map is copied, so later putAnnotation calls never change a built FieldInfo; with no
        // annotations an empty map is used.
        return new FieldInfo(
                (String) primary,
                secondary == null
                        ? Collections.emptyMap()
                        : Collections.unmodifiableMap(new HashMap<>((Map) secondary)));
    }

    /**
     * Creates the marker file named by the primary value.
     */
    public final void createMarkerFile() {
        try {
            MarkerStore markerController = (MarkerStore) this.secondary;
            String str = (String) this.primary;
            // An existing marker file is left as it is, and no error is reported.
            new File((File) markerController.rootDir, str).createNewFile();
        } catch (IOException e) {
            // Failures are logged, not thrown, so callers continue without the marker.
            ErrorReporter.DEFAULT.log("Error creating marker: " + (String) this.primary, e);
        }
    }

    @Override
    public final Object construct() {
        try {
            // Primary must be a Class; any failure is wrapped with a message naming the type.
            return UnsafeAllocator.create().newInstance((Class) this.primary);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + this.primary + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    /**
     * Takes the exclusive lock on the lock file shared by all processes.
     * Returns null if the lock could not be created or acquired.
     */
    public static MultiRoleHolder acquireProcessLock(Context context) {
        FileChannel channel = null;
        FileLock lock=null;
        try {
            // The lock file lives in the app files directory, so every process of the app locks
            // the same file.
            RandomAccessFile rAF = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw");
            channel = rAF.getChannel();
            // Blocks until no other process holds the lock.
            lock = channel.lock();

            // Kind 12 keeps the channel in primary and the lock in secondary, as releaseLock
            // expects.
            return new MultiRoleHolder(channel,lock,12);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Whatever was opened is released or closed, and errors while doing so are ignored.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ex) {

                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e2) {

                }
            }
            return null;
        }
    }

    /**
     * Rethrows any throwable unchanged without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave the method without being declared or
        // wrapped.
        throw (T) thrown;
    }
}
