package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The platform provider: the current thread's ThreadLocalRandom.
 */
public final class PlatformRandomProvider extends RandomProvider {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
