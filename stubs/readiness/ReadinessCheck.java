// Stand-in for a library's readiness check, as TaggedValue's Condition role asks it.
package readiness;

public interface ReadinessCheck {
    boolean isReady();
}
