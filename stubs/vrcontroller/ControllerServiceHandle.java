// Stand-in for the Google VR SDK's controller service interface (not served at any version tried).
package vrcontroller;

public interface ControllerServiceHandle {
}
