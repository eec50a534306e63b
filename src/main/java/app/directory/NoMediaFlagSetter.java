/*
 * Two-argument function that records a path-to-boolean flag in the map passed in. Kind 0 stores
 * the flag under the path with /.nomedia appended, and every other kind stores it under the path
 * itself. A later put for the same key overwrites the earlier one.
 */
package app.directory;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoMediaFlagSetter extends Lambda implements Function2 {
    public final int kind;
    public final HashMap map;

    public NoMediaFlagSetter(HashMap map, int kind) {
        super(2);
        this.kind = kind;
        this.map = map;
    }

    /**
     * Each branch does the same cast and put. A null second argument fails when it is unboxed into
     * put's boolean parameter, and a non-String first argument fails the cast.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                put((String) p1, (Boolean) p2);
                return unit;
            case 1:
                put((String) p1, (Boolean) p2);
                return unit;
            default:
                put((String) p1, (Boolean) p2);
                return unit;
        }
    }

    public final void put(String path, boolean hasNoMedia) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(path, "path");
                this.map.put(path.concat("/.nomedia"), Boolean.valueOf(hasNoMedia));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(path, "path");
                this.map.put(path, Boolean.valueOf(hasNoMedia));
                return;
            default:
                Intrinsics.checkNotNullParameter(path, "path");
                this.map.put(path, Boolean.valueOf(hasNoMedia));
                return;
        }
    }
}
