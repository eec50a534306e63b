package app.functions;

import kotlin.jvm.functions.Function1;

/** A one-argument callback under the name the continuations call it by; as a Function1 it calls onValue. */
public interface ValueCallback extends Function1 {
    Object onValue(Object value);

    @Override
    default Object invoke(Object value) {
        return onValue(value);
    }
}
