// Stand-in for Gson's ReflectionHelper.constructorToString (com.google.gson.internal.reflect, Gson 2.10 and later,
// which the registry serves). The build keeps Gson 2.8.9, which has no ReflectionHelper: the newer ones drop
// UnsafeAllocator.create(), which MultiRoleHolder calls.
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
