/*
 * Abstract base whose subclasses each supply a java.util.Random through getRandom.
 */
package util.random;

import java.util.Random;

public abstract class RandomProvider extends RandomSupport {
    public abstract Random getRandom();
}
