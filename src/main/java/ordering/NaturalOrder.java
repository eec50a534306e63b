package ordering;

import android.os.Bundle;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import logging.BundleHandler;
import logging.ErrorReporter;

/**
 * Kind 8: the event handler used while no analytics is available; it drops each bundle.
 * Kinds 18-22: Gson's makers of empty collections for interface types: 18 TreeSet, 19 ArrayDeque,
 * 20 ConcurrentSkipListMap, 21 TreeMap, 22 LinkedTreeMap.
 */
public final class NaturalOrder implements BundleHandler, ObjectConstructor {
    public final int kind;

    public NaturalOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void handleBundle(Bundle bundle) {
        ErrorReporter.DEFAULT.log("No analytics available: event dropped.", null);
    }

    @Override
    public final Object construct() {
        switch (kind) {
            case 18:
                return new TreeSet();
            case 19:
                return new ArrayDeque();
            case 20:
                return new ConcurrentSkipListMap();
            case 21:
                return new TreeMap();
            default:
                return new LinkedTreeMap();
        }
    }
}
