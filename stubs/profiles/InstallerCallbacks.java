// Stand-in for profileinstaller's default diagnostics (kept private in the served 1.0.0): logs each result code.
package profiles;

import android.util.Log;

public final class InstallerCallbacks {
    public static final InstallCallback defaultCallback = new InstallCallback() {
        @Override
        public void onStop() {
        }

        @Override
        public void setResult(int code, Object message) {
            Log.d("ProfileInstaller", "Profile install result " + code);
        }
    };

    private InstallerCallbacks() {
    }
}
