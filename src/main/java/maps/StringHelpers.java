package maps;

import java.util.HashMap;

/** Fills a map of file extensions to icon ids two entries at a time. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static void putIconPair(int id, HashMap map, String key, int id2, String key2) {
        map.put(key, id);
        map.put(key2, id2);
    }

    public static void putKeyedPair(HashMap map, String key, int id, int id2, String key2) {
        map.put(key, id);
        map.put(key2, id2);
    }
}
