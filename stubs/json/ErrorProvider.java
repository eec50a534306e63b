// Stand-in for Gson's failing constructors inside ConstructorConstructor (anonymous classes there).
package json;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

/** A constructor for a type Gson can't make: each call fails with message. */
public final class ErrorProvider implements ObjectConstructor {
    public final String message;
    public final int kind;

    public ErrorProvider(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(message);
    }
}
