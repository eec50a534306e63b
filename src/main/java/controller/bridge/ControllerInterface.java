package controller.bridge;

import android.os.IInterface;

/**
 * The binder interface that delivers a result code and a bundle across processes.
 */
public interface ControllerInterface extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
