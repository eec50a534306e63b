package app.directory;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback that records a Boolean flag for a path in the shared map. Kind 0 writes
 * under a derived key; every other kind uses the path as given.
 */
public final class NoMediaFlagSetter extends Lambda implements Function2 {
    public final int kind;
    public final HashMap map;

    public NoMediaFlagSetter(HashMap map, int i) {
        super(2);
        this.kind = i;
        this.map = map;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // All kinds behave alike here. The Boolean is unboxed when passed on, so a null
                // second argument throws NullPointerException.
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

    public final void put(String str, boolean z) {
        switch (this.kind) {
            case 0:
                // Kind 0 keys the flag by the folder's ".nomedia" file, so "/a/b" is stored as
                // "/a/b/.nomedia".
                Intrinsics.checkNotNullParameter(str, "path");
                ((HashMap) this.map).put(str.concat("/.nomedia"), Boolean.valueOf(z));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "path");
                ((Map) this.map).put(str, Boolean.valueOf(z));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "path");
                ((HashMap) this.map).put(str, Boolean.valueOf(z));
                return;
        }
    }
}
