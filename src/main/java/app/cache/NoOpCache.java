/*
 * Matcher that rejects all data, shared through INSTANCE, with a shared memory-only provider held
 * in MEMORY_ONLY.
 */
package app.cache;

public final class NoOpCache implements ResourceMatcher {
  public static final NoOpCache INSTANCE = new NoOpCache();
  public static final MemoryOnlyStrategyProvider MEMORY_ONLY = new MemoryOnlyStrategyProvider();

  @Override
  public final boolean matches(Object data, MatchTarget target) {
    return false;
  }
}
