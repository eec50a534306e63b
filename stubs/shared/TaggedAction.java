// Stand-in for Gson's no-args constructor inside ConstructorConstructor (an anonymous class there).
package shared;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Kind 24: makes an object with its accessible no-args constructor. */
public final class TaggedAction implements ObjectConstructor {
    public final int kind;
    public final Constructor constructor;

    public TaggedAction(int kind, Constructor constructor) {
        this.kind = kind;
        this.constructor = constructor;
    }

    @Override
    public Object construct() {
        try {
            return constructor.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            throw new JsonIOException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        }
    }
}
