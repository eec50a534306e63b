// Stand-in for profileinstaller's diagnostics callback under the names MultiTypeHandler implements.
package profiles;

public interface InstallCallback {
    void onStop();

    void setResult(int code, Object message);
}
