/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the class loads, and keeps
 * it in addSuppressedMethod so callers can invoke it only where the runtime provides it.
 */
package util.throwable;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Method method = null;
        for (Method candidate : methods) {
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                // Only overloads with exactly one parameter are compared; any other count gives
                // null, which never equals Throwable.class.
                Object obj = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(obj, Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
        }
        // Stays null when no public method matches, so users must check before invoking it.
        addSuppressedMethod = method;
        int length = methods.length;
        // Looks for getSuppressed; the result is not kept.
        for (int i = 0; i < length; i++) {
            Method current = methods[i];
            if (Intrinsics.areEqual(current.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
