/*
 * Receives binder transactions for ControllerInterface and hands the result call to a listener.
 * Incoming calls go from onTransact to dispatchTransaction. Code 1 reads an int result code and an
 * optional Bundle, then calls callback.onResult. An interface query is answered with the
 * descriptor, and any other code goes to Binder's default handling.
 */
package controller.bridge;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ControllerBinder extends Binder implements ControllerInterface {
    public static final int RESERVED = 0;
    public final ControllerListener callback;

    public ControllerBinder(ControllerListener callback) {
        this.callback = callback;
        // Registers this object under the descriptor, so an in-process queryLocalInterface call
        // returns it directly.
        attachInterface(this, ControllerInterface.DESCRIPTOR);
    }

    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Every call code in the user range, code 1 included, must start with the matching
        // interface token, or enforceInterface throws.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            parcel.enforceInterface(ControllerInterface.DESCRIPTOR);
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(ControllerInterface.DESCRIPTOR);
            return true;
        } else if (code != 1) {
            return super.onTransact(code, parcel, reply, flags);
        } else {
            int resultCode = parcel.readInt();
            // A nonzero flag means a Bundle follows in the parcel; a zero flag yields null.
            Bundle bundle = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
            ControllerListener controllerListener = this.callback;
            controllerListener.onResult(resultCode, bundle);
            return true;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, parcel, reply, flags);
    }
}
