package com.onesignal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the main-thread notification of OneSignal's OSObservable; OneSignal
 * is not served. Calls the observer's method with the new state.
 */
public class ObserverNotification implements Runnable {
    public final Object observable;
    public final Method method;
    public final Object observer;
    public final Object state;

    public ObserverNotification(Object observable, Method method, Object observer, Object state) {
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
