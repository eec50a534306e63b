// Stand-in for the Google VR SDK's controller service proxy (not served at any version tried).
package vrcontroller;

import android.os.IBinder;

public class ControllerServiceProxy extends com.google.vr.sdk.common.deps.BaseProxy implements ControllerServiceHandle {
    public ControllerServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
