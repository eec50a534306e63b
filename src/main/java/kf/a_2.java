package kf;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import util.random.RandomProvider;

/**
 * The platform provider: the current thread's ThreadLocalRandom.
 */
public final class a_2 extends RandomProvider {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
