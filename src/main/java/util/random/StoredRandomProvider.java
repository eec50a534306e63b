/*
 * Returns the object held in storage as a Random, and a null from storage throws
 * NullPointerException naming implStorage.get().
 */
package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class StoredRandomProvider extends RandomProvider {
    public final PerThreadRandom storage = new PerThreadRandom(5);

    @Override
    public final Random getRandom() {
        Object obj = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
