/*
 * Keeps an ordered stack of back callbacks and sends each back press to the most recently added
 * enabled one, or to onBackInvoked when none is enabled. On API 33 and above it also keeps one
 * platform callback registered with the OnBackInvokedDispatcher while at least one entry is
 * enabled. addCallback and each callback's enabled-change listener call updateEnabledCallbacks,
 * which calls setRegistered only when the enabled flag flips. setRegistered has no effect until
 * the dispatcher field is set, which BelveRixObserver does at ON_CREATE.
 */
package belverix;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import fragments.BackStackManager;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class BackPressDispatcher {
    /**
     * Set to null at each press dispatch, before the chosen callback runs.
     */
    public BackCallback currentCallback;
    /**
     * Built in the constructor on API 33 and above and null below; while it is null, setRegistered
     * does nothing.
     */
    public OnBackInvokedCallback backCallback;
    /**
     * Null until it is set from outside; until then registration requests are dropped.
     */
    public OnBackInvokedDispatcher dispatcher;
    /**
     * Result of the last scan, compared with the next scan to detect a flip.
     */
    public boolean hasEnabledCallbacks;
    /**
     * Tracks the platform registration, so register and unregister are each called only on a real
     * change.
     */
    public boolean isRegistered;
    public final Runnable onBackInvoked;
    /**
     * Kept in insertion order; onBackPressed gives the last entry the highest priority.
     */
    public final ArrayDeque callbacks = new ArrayDeque();

    public BackPressDispatcher(Runnable onBackInvoked) {
        this.onBackInvoked = onBackInvoked;
        if (Build.VERSION.SDK_INT >= 33) {
            // API 34 and above builds the platform callback from four actions bound to this
            // dispatcher, and API 33 from one. Below 33 the callback stays null, so no platform
            // registration ever happens.
            this.backCallback = Build.VERSION.SDK_INT >= 34 ? Api34Callbacks.INSTANCE.create(new BackEventAction(this, 0), new BackEventAction(this, 1), new DispatcherAction(this, 0), new DispatcherAction(this, 1)) : Api33Callbacks.INSTANCE.create(new DispatcherAction(this, 2));
        }
    }

    /**
     * Appends the callback at top priority, adds a cancellable for it to its cancellables list,
     * and refreshes registration. The listener is installed after the refresh, so the first update
     * reads the callback's current enabled state directly. Example: with no enabled entries,
     * adding an enabled one flips hasEnabledCallbacks from false to true and, on API 33 and above,
     * registers backCallback.
     */
    public final CallbackCancellable addCallback(BackCallback onBackPressedCallback) {
        this.callbacks.addLast(onBackPressedCallback);
        CallbackCancellable cancellable = new CallbackCancellable(this, onBackPressedCallback);
        onBackPressedCallback.cancellables.add(cancellable);
        updateEnabledCallbacks();
        onBackPressedCallback.enabledChangedListener = new BackEnabledUpdater(1, this);
        return cancellable;
    }

    public final void onBackPressed() {
        ArrayDeque deque = this.callbacks;
        // Starting the iterator at the size places it past the last element, so previous() walks
        // from newest to oldest.
        ListIterator listIterator = deque.listIterator(deque.getSize());
        BackCallback found;
        // The most recently added enabled callback handles the press.
        while (true) {
            if (listIterator.hasPrevious()) {
                BackCallback previous = (BackCallback) listIterator.previous();
                if (previous.enabled) {
                    found = previous;
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        BackCallback callback = found;
        this.currentCallback = null;
        if (callback != null) {
            // Every entry must be a CallbackWrapper or this cast throws. Type 0 passes the
            // callback to the stored function; any other type treats the target as a
            // BackStackManager.
            int type = ((CallbackWrapper) callback).type;
            Object target = ((CallbackWrapper) callback).target;
            switch (type) {
                case 0:
                    ((Function1) target).invoke(callback);
                    return;
                default:
                    BackStackManager manager = (BackStackManager) target;
                    // Pending actions are executed before the enabled check, so that check sees
                    // their effect. If the manager's own callback is still enabled, the back stack
                    // is popped; otherwise the press goes on to the manager's dispatcher.
                    manager.executePendingActions(true);
                    if (manager.backCallback.enabled) {
                        manager.popBackStack();
                        return;
                    } else {
                        manager.backDispatcher.onBackPressed();
                        return;
                    }
            }
        } else {
            // With no enabled callback, the fallback runnable handles the press if one was given.
            Runnable runnable = this.onBackInvoked;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Stops at the first enabled callback and stores the result. Registration changes only when
     * the result differs from the previous one. Example: two enabled callbacks, one of which is
     * disabled, still give true, so nothing is unregistered.
     */
    public final void updateEnabledCallbacks() {
        boolean hadEnabled = this.hasEnabledCallbacks;
        ArrayDeque deque = this.callbacks;
        boolean anyEnabled = false;
        // An empty deque skips the scan, which leaves anyEnabled false.
        if (!(deque instanceof Collection) || !deque.isEmpty()) {
            Iterator it = deque.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (((BackCallback) it.next()).enabled) {
                        anyEnabled = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = anyEnabled;
        if (anyEnabled != hadEnabled && Build.VERSION.SDK_INT >= 33) {
            setRegistered(anyEnabled);
        }
    }

    /**
     * Registers backCallback at priority 0, or unregisters it, only on a transition recorded in
     * isRegistered, so repeated calls with the same value do nothing. If dispatcher or
     * backCallback is null the request is dropped, but hasEnabledCallbacks keeps the desired state
     * for BelveRixObserver to apply later.
     */
    public final void setRegistered(boolean isRegistered) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.dispatcher;
        if (onBackInvokedDispatcher != null && this.backCallback != null) {
            Api33Callbacks api = Api33Callbacks.INSTANCE;
            if (isRegistered && !this.isRegistered) {
                api.register(onBackInvokedDispatcher, 0, this.backCallback);
                this.isRegistered = true;
            } else if (!isRegistered && this.isRegistered) {
                api.unregister(onBackInvokedDispatcher, this.backCallback);
                this.isRegistered = false;
            }
        }
    }
}
