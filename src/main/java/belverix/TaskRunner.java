/*
 * A single Runnable that does one of many unrelated deferred jobs, chosen by type, on a target
 * whose class depends on that type. Callers create it with a matching type and target pair; a
 * mismatched pair fails in run with ClassCastException. Many branches are a single call, such as
 * invalidating a menu, showing the keyboard or refreshing a view. Some update shared state under a
 * lock (countDown, releaseIfIdle and the resource-closing branch), and the side-sheet branch
 * reposts itself until settling ends.
 */
package belverix;

import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SkiaPooledImageRegionDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.landetia.commons.views.FingerprintTab;
import com.landetia.commons.views.MyRecyclerView;
import com.landetia.commons.views.MySearchMenu;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.DuplicateImagesAction;
import com.landetia.galleryapp.action.DuplicatePhotoScanAction;
import com.landetia.galleryapp.action.ImageVidAction;

import android.app.Dialog;

import actions.DeferredAction;
import analytics.EventAction;
import analytics.EventCollector;
import analytics.EventTime;
import controllers.ItemController;
import dialogs.ResizeImagesState;
import androidx.customview.widget.ViewDragHelper;
import kotlin.jvm.functions.Function0;
import hosts.HostView;
import installations.InstallationsManager;
import listeners.DialogActionListener;
import listeners.DialogCancelListener;
import loader.LoaderTask;
import scheduling.CompletionTarget;
import scheduling.EntryCallback;
import scheduling.ScheduledEntry;
import sheets.SettleRunner;
import storage.ResourceHandle;
import com.airbnb.lottie.utils.Utils;
import support.TypeChecks;
import sync.CountdownTask;
import textfield.DropdownDelegate;
import textfield.ToggleDelegate;
import theme.ThemeRefresher;
import transitions.PendingTransition;
import transitions.TransitionListener;
import zoom.ZoomController;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class TaskRunner implements Runnable {
    /**
     * Picks the branch in run, and so the class that target is cast to.
     */
    public final int type;
    public final Object target;

    public TaskRunner(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Decrements the task's remaining count under its lock and skips cancelled tasks. Reaching
     * exactly zero completes the task; going below zero fails it with IllegalStateException.
     * Example: remaining 1 becomes 0 and completes; if another call then arrives while the task is
     * not cancelled, remaining becomes -1 and the task fails.
     */
    private final void countDown() {
        Object lock;
        CountdownTask task = (CountdownTask) this.target;
        lock = task.lock;
        synchronized (lock) {
            if (!task.cancelled) {
                long remaining = task.remaining - 1;
                task.remaining = remaining;
                if (remaining <= 0) {
                    if (remaining < 0) {
                        task.fail(new IllegalStateException());
                    } else {
                        task.complete();
                    }
                }
            }
        }
    }

    /**
     * Clears posted first so another release can be scheduled, then fires onReady and finishes
     * only if no reporters remain and nothing has been reported. Example: reporterCount 0 with
     * reported false runs onReady; reporterCount 1 only clears posted.
     */
    private final void releaseIfIdle() {
        DrawReportState state = (DrawReportState) this.target;
        synchronized (state.lock) {
            state.posted = false;
            if (state.reporterCount == 0 && !state.reported) {
                ((Function0) state.onReady).invoke();
                state.finish();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                // The pending action is cleared after it runs, so each assignment runs at most
                // once.
                FirstDrawTracker tracker = (FirstDrawTracker) this.target;
                Runnable runnable = tracker.pendingAction;
                if (runnable != null) {
                    runnable.run();
                    tracker.pendingAction = null;
                    return;
                }
                return;
            case 2:
                GalleryActivity.runPosted((GalleryActivity) this.target);
                return;
            case 3:
                releaseIfIdle();
                return;
            case 4:
                // Gets the input method service by its "input_method" name and asks it to show the
                // soft keyboard for this view with no flags.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 5:
                // Sends ON_PAUSE and sets pauseSent when b is 0. Then, when a is 0 and pauseSent
                // is set, it sends ON_STOP and sets d. ON_STOP here always requires pauseSent.
                ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) this.target;
                if (processOwner.b == 0) {
                    processOwner.pauseSent = true;
                    processOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.a == 0 && processOwner.pauseSent) {
                    processOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processOwner.d = true;
                    return;
                }
                return;
            case 6:
                TypeChecks.verify(this.target);
                throw null;
            case 7:
                // Sends event 1028 stamped with the current event time, and only then releases the
                // collector's listeners.
                EventCollector collector = (EventCollector) this.target;
                EventTime eventTime = collector.currentEventTime();
                collector.sendEvent(eventTime, 1028, new EventAction(eventTime, 2));
                collector.listeners.release();
                return;
            case 8:
                // The done flag makes a second run do nothing. The callback, if any, gets the
                // entry's value before the entry is removed from its owner's list.
                ScheduledEntry entry = (ScheduledEntry) this.target;
                if (!entry.done) {
                    EntryCallback entryCallback = entry.callback;
                    if (entryCallback != null) {
                        entryCallback.onComplete(entry.value);
                    }
                    entry.owner.entries.remove(entry);
                    entry.done = true;
                    return;
                }
                return;
            case 9:
                ((CompletionTarget) this.target).complete(null);
                return;
            case 10:
                countDown();
                return;
            case 11:
                // Under the handle's lock it marks the handle inactive, stops its observer, then
                // closes the resource if one is present. An IOException from close is rethrown
                // unchecked through sneakyThrow, since run cannot declare it.
                ResourceHandle handle = (ResourceHandle) this.target;
                synchronized (handle.lock) {
                    handle.active = false;
                    handle.observer.stop();
                    Closeable closeable = handle.resource;
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        }
                    }
                }
                return;
            case 12:
                InputStream stream = (InputStream) this.target;
                Utils.closeQuietly(stream);
                return;
            case 13:
                LoaderTask loaderTask = (LoaderTask) this.target;
                loaderTask.process();
                return;
            case 14:
                // Once the scroller has finished, every pending callback and message on the
                // controller's handler is removed; while it is still moving, nothing happens.
                ZoomController zoomController = (ZoomController) this.target;
                if (zoomController.scroller.isFinished()) {
                    zoomController.handler.removeCallbacksAndMessages(null);
                    return;
                }
                return;
            case 15:
                SkiaPooledImageRegionDecoder.a((SkiaPooledImageRegionDecoder) this.target);
                return;
            case 16:
                ItemController itemController = (ItemController) this.target;
                // Wraps the controller in a type-21 DeferredAction and submits it to its host
                // view.
                DeferredAction deferredAction = new DeferredAction(21, itemController);
                ((HostView) itemController.host).submit(deferredAction);
                return;
            case 18:
                PendingTransition transition = (PendingTransition) this.target;
                // The listener, if set, gets the transition's target, its view and true.
                TransitionListener listener = transition.listener;
                if (listener != null) {
                    View transitionView = transition.view;
                    listener.onTransition(transition.target, transitionView, true);
                    return;
                }
                return;
            case 19:
                SettleRunner settleRunner = (SettleRunner) this.target;
                // Cleared first so settle() can post again. Settling repeats while the drag helper
                // still moves; otherwise setStateInternal is applied with targetState only when state is 2.
                settleRunner.posted = false;
                ViewDragHelper dragHelper = ((SideSheetBehavior) settleRunner.behavior).i;
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleRunner.settle(settleRunner.targetState);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleRunner.behavior;
                if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setStateInternal(settleRunner.targetState);
                    return;
                }
                return;
            case 20:
                ((ToggleDelegate) this.target).setChecked(true);
                return;
            case 21:
                // Copies the popup's current visibility into both the checked state and the cached
                // popupShowing flag, so the two agree.
                DropdownDelegate dropdownDelegate = (DropdownDelegate) this.target;
                boolean popupShowing = dropdownDelegate.autoComplete.isPopupShowing();
                dropdownDelegate.setChecked(popupShowing);
                dropdownDelegate.popupShowing = popupShowing;
                return;
            case 22:
                InstallationsManager installationsManager = (InstallationsManager) this.target;
                installationsManager.refresh(false);
                return;
            case 23:
                FingerprintTab fingerprintTab = (FingerprintTab) this.target;
                fingerprintTab.refresh();
                return;
            case 24:
                MySearchMenu.runPending((MySearchMenu) this.target);
                return;
            case 25:
                RecyclerView recyclerView = (MyRecyclerView) this.target;
                recyclerView.scrollToPosition(0);
                return;
            case 26:
                // Dismisses the held dialog if there is one, and runs the callback in either case.
                ResizeImagesState dialogHolder = (ResizeImagesState) this.target;
                Dialog shownDialog = (AlertDialog) dialogHolder.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                ((Function0) dialogHolder.callback).invoke();
                return;
            case 27:
                // Builds a non-cancelable dialog from the permission layout and shows it. If the
                // window token is no longer valid, show throws BadTokenException, which is only
                // logged. The grant and cancel listeners are attached afterwards whether or not
                // show succeeded.
                DuplicateImagesAction duplicateImagesAction = (DuplicateImagesAction) this.target;
                AlertDialog.Builder builder = new AlertDialog.Builder(duplicateImagesAction);
                View dialogView = duplicateImagesAction.getLayoutInflater().inflate(R.layout.dialog_saf_permission, null);
                builder.setView(dialogView);
                builder.setCancelable(false);
                AlertDialog permissionDialog = builder.create();
                try {
                    permissionDialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                dialogView.findViewById(R.id.btn_permission_grand).setOnClickListener(new DialogActionListener(permissionDialog, duplicateImagesAction, 1));
                dialogView.findViewById(R.id.btn_permission_cancel).setOnClickListener(new DialogCancelListener(permissionDialog, 1));
                return;
            case 28:
                // Both labels switch to their sorting texts, read from string resources.
                DuplicatePhotoScanAction duplicatePhotoScanAction = (DuplicatePhotoScanAction) this.target;
                duplicatePhotoScanAction.getBinding().statusText.setText(duplicatePhotoScanAction.getString(R.string.Sorting_duplicates));
                duplicatePhotoScanAction.getBinding().timeText.setText(duplicatePhotoScanAction.getString(R.string.sortingtime));
                return;
            default:
                // Any type without its own case lands here, treats target as an ImageVidAction and
                // re-themes its viewer toolbar.
                ImageVidAction imageVidAction = (ImageVidAction) this.target;
                MaterialToolbar toolbar = imageVidAction.getBinding().fragmentViewerToolbar;
                ThemeRefresher.refreshView(toolbar);
                return;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
