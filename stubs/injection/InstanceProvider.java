// Stand-in for the injected provider (javax.inject-style) that MultiTypeHandler's package-name provider asks for
// the application context.
package injection;

public interface InstanceProvider {
    Object get();
}
