package controller.bridge;

import android.os.Bundle;

/**
 * Receives a result code and its bundle (which may be null).
 */
public interface ControllerListener {
    void onResult(int resultCode, Bundle resultData);
}
