// Stand-in for Reprint's ReprintModule (com.github.ajalt:reprint, not served), under the name the app uses.
package fingerprint;

public interface FingerprintModule {
    int tag();

    boolean isHardwarePresent();
}
