package com.onesignal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the main-thread notification of OneSignal's OSObservable (R8 name w2_2); OneSignal
 * is not served. Calls the observer's method with the new state.
 */
public class w2_2 implements Runnable {
    public final Object observable;
    public final Method method;
    public final Object observer;
    public final Object state;

    public w2_2(Object observable, Method method, Object observer, Object state) {
        this.observable = observable;
        this.method = method;
        this.observer = observer;
        this.state = state;
    }

    @Override
    public void run() {
        try {
            method.invoke(observer, state);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
