// Stand-in for Gson's ReflectionHelper (newer than the Gson that links here).
package reflection;

import java.lang.reflect.Constructor;

/** Describes reflected members in error messages. */
public final class ReflectionSupport {
    private ReflectionSupport() {
    }

    /** For example "java.util.ArrayList(int)". */
    public static String describe(Constructor constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(types[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
