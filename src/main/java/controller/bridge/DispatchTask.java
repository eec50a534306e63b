/*
 * Wraps one deferred action and its arguments in a Runnable that can be posted and run later. The
 * int type chooses the action in run, and owner, payload and code are read differently for each
 * type. The actions are: forwarding results to listeners or the activity result registry,
 * reporting permission states, notifying init listeners, finishing a RecyclerView swipe, handling
 * an intent, posting a notification, setting a bottom-sheet state, and sending a controller
 * vibration. Each constructor fixes the type or takes it from the caller.
 */
package controller.bridge;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.vr.vrcore.controller.api.ControllerServiceBridge;

import vrcontroller.ControllerServiceHandle;
import vrcontroller.ControllerServiceProxy;
import vrcontroller.VibrationParams;

import initialization.InitListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gallery.IntentHandler;

import holders.ValueHolder;

import positions.PositionListener;

import recycler.SwipeAnimation;
import recycler.TouchDragHelper;

/**
 * Runs one of several deferred actions, chosen by {@link #type}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 10 pick the matching case in run; any other value, such as the 11 set by the
     * vibration constructor, runs the default vibration branch.
     */
    public int type;
    /**
     * payload and owner are cast in run to the types the chosen case expects, so a mismatch fails
     * with ClassCastException only when the task runs.
     */
    public final Object payload;
    public final int code;
    public final Object owner;

    /**
     * The vibration task: payload is the bridge, owner the parameters, and code is written into
     * the parcel before them.
     */
    public DispatchTask(final ControllerServiceBridge bridge, final int resultCode, final VibrationParams minVibration) {
        this.type = 11;
        this.payload = bridge;
        this.code = resultCode;
        this.owner = minVibration;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ControllerListener controllerListener = (ControllerListener) this.owner;
                controllerListener.onResult(this.code, (Bundle) this.payload);
                return;
            case 1:
                // Delivers a synchronous result as the registry does for any result: to a live
                // callback whose launch is pending, else stored under its key.
                ((ActivityResultRegistry) this.owner).dispatchResult(this.code, ((ActivityResultContract.SynchronousResult) this.payload).getValue());
                return;
            case 2:
                // The result code is 0, the value of Activity.RESULT_CANCELED, and the exception
                // travels as an extra on the result intent.
                IntentSender.SendIntentException sendException = (IntentSender.SendIntentException) this.payload;
                ((ActivityResultRegistry) this.owner).dispatchResult(this.code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendException));
                return;
            case 3:
                throw null;
            case 4:
                String[] requested = (String[]) this.payload;
                // checkPermission gives the current state of each permission, either
                // PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). The states are
                // read now, and no user prompt is shown.
                int[] grantResults = new int[requested.length];
                Context context = (Activity) this.owner;
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                for (int index = 0; index < requested.length; index++) {
                    grantResults[index] = packageManager.checkPermission(requested[index], packageName);
                }
                ((ActivityCompat.OnRequestPermissionsResultCallback) context).onRequestPermissionsResult(this.code, requested, grantResults);
                return;
            case 5:
                // The holder may have no listener yet, and then nothing is reported.
                PositionListener positionListener = (PositionListener) ((ValueHolder) this.payload).value;
                if (positionListener != null) {
                    positionListener.onPosition(this.code);
                    return;
                }
                return;
            case 6:
                int size = ((List) this.payload).size();
                // Only code 1 counts as success. Any other state calls onFailed on every listener
                // in the copied list.
                if (this.code != 1) {
                    for (int index = 0; index < size; index++) {
                        ((InitListener) ((List) this.payload).get(index)).onFailed();
                    }
                    return;
                }
                for (int index = 0; index < size; index++) {
                    ((InitListener) ((List) this.payload).get(index)).onInitialized();
                }
                return;
            case 7:
                TouchDragHelper helper = (TouchDragHelper) this.owner;
                RecyclerView recyclerView = helper.recyclerView;
                // The swipe is dropped if the view is detached, the animation was overridden, or
                // the holder is no longer in the adapter (position -1).
                if (recyclerView == null || !recyclerView.isAttachedToWindow()) {
                    return;
                }
                SwipeAnimation animation = (SwipeAnimation) this.payload;
                if (animation.overridden) {
                    return;
                }
                RecyclerView.ViewHolder viewHolder = animation.viewHolder;
                if (viewHolder.getAdapterPosition() == -1) {
                    return;
                }
                RecyclerView.ItemAnimator itemAnimator = helper.recyclerView.getItemAnimator();
                if (itemAnimator == null || !itemAnimator.isRunning()) {
                    int animationCount = helper.animations.size();
                    boolean unfinished = false;
                    for (int index = 0; index < animationCount; index++) {
                        if (!((SwipeAnimation) helper.animations.get(index)).ended) {
                            unfinished = true;
                            break;
                        }
                    }
                    // Every animation has ended, so the swipe is reported in its direction.
                    if (!unfinished) {
                        helper.callback.onSwiped(viewHolder, this.code);
                        return;
                    }
                }
                // While the item animator is running or any swipe animation is still going, the
                // same task is reposted, so the check repeats on a later frame until it reports or
                // bails out.
                helper.recyclerView.post(this);
                return;
            case 8:
                ((IntentHandler) this.payload).handleIntent((Intent) this.owner, this.code);
                return;
            case 9:
                ((Context) this.owner).getSystemService(NotificationManager.class).notify(this.code, (Notification) this.payload);
                return;
            case 10:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.owner;
                // code is passed straight through as the bottom-sheet state constant.
                bottomSheetBehavior.setState(this.code);
                return;
            default:
                ControllerServiceBridge controllerServiceBridge = (ControllerServiceBridge) this.payload;
                VibrationParams vibration = (VibrationParams) this.owner;
                ControllerServiceBridge.b();
                ControllerServiceHandle service = controllerServiceBridge.g;
                // If the bridge holds no service handle, the vibration is logged and dropped
                // rather than queued.
                if (service == null) {
                    Log.w("VrCtl.ServiceBridge", "Vibration cancelled: service not connected");
                    return;
                } else {
                    try {
                        com.google.vr.sdk.common.deps.BaseProxy proxy = (ControllerServiceProxy) service;
                        Parcel parcel = proxy.obtainAndWriteInterfaceToken();
                        // The parcel layout is the interface token, then this.code, then the
                        // vibration parameters, sent as transaction 11.
                        parcel.writeInt(this.code);
                        com.google.vr.sdk.common.deps.Codecs.writeParcelable(parcel, vibration);
                        proxy.transactAndReadExceptionReturnVoid(11, parcel);
                        return;
                    } catch (RemoteException e) {
                        // The remote failure is logged and swallowed, so the caller of run never
                        // sees it.
                        Log.w("VrCtl.ServiceBridge", "RemoteException while vibrating the controller.", e);
                        return;
                    }
                }
        }
    }

    /**
     * The general constructors at this line and at the one taking owner and payload first differ
     * only in argument order; both take the type from the caller.
     */
    public DispatchTask(final Object owner, final int code, final Object payload, final int type) {
        this.type = type;
        this.owner = owner;
        this.code = code;
        this.payload = payload;
    }

    public DispatchTask(final Object receiver, final Intent intent, final int code) {
        this.type = 8;
        this.payload = receiver;
        this.owner = intent;
        this.code = code;
    }

    public DispatchTask(final Object owner, final Object payload, final int code, final int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.code = code;
    }

    public DispatchTask(final InitListener callback, final int state) {
        // Wraps the single null-checked callback in a one-element list for the init-result path.
        this((List) Arrays.asList(requireCallback(callback)), state, null);
    }

    public DispatchTask(final int state, final ArrayList list) {
        this(list, state, (Throwable) null);
    }

    public DispatchTask(final List list, final int state, final Throwable throwable) {
        this.type = 6;
        if(list == null) { throw new NullPointerException("initCallbacks cannot be null"); }
        // Copies the list, so later changes to the caller's list do not change which listeners are
        // notified.
        this.payload = new ArrayList(list);
        this.code = state;
        this.owner = throwable;
    }

    /**
     * Fails fast with a named message so a null callback is reported when the task is built, not
     * when it runs.
     */
    private static InitListener requireCallback(final InitListener callback)
    {
        if (callback == null)
        {
            throw new NullPointerException("initCallback cannot be null");
        }

        else
        {
            return callback;
        }
    }
}
