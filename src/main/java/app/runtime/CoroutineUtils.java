package app.runtime;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import app.misc.NavigationUtils;
import kotlin.jvm.functions.Function2;

/** Path rules of the folder list: excluded, included and hidden folders. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** The path is an included folder or lies below one. */
    public static boolean isIncluded(String path, Set<String> included) {
        for (String folder : included) {
            if (path.equals(folder) || path.startsWith(folder + "/")) {
                return true;
            }
        }
        return false;
    }

    /**
     * A folder is listed unless it lies in an excluded folder (an included one wins), or it is
     * hidden (a .nomedia file in it or above it, or a dot-name) while hidden folders are not shown.
     */
    public static boolean shouldShow(String path, Set<String> excluded, Set<String> included, boolean showHidden, HashMap<String, Boolean> noMediaFlags, Function2 callback) {
        if (isIncluded(path, included)) {
            return true;
        }
        if (isIncluded(path, excluded)) {
            return false;
        }
        return showHidden || !NavigationUtils.checkNoMedia(path, noMediaFlags, callback);
    }

    /** Hands an undelivered element to its callback; what the callback threw comes back (null if nothing). */
    public static kotlinx.coroutines.internal.UndeliveredElementException callUndelivered(kotlin.jvm.functions.Function1 callback, Object element, kotlinx.coroutines.internal.UndeliveredElementException previous) {
        return kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElementCatchingException(callback, element, previous);
    }

    /** The failure goes to the context's exception handler. */
    public static void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable error) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }

    public static String canonicalPath(String path) {
        try {
            return new File(path).getCanonicalPath();
        } catch (IOException e) {
            return path;
        }
    }
}
