package app.cache;

import matchers.CrossFadeMatcher;

import com.bumptech.glide.load.DataSource;

/**
 * Memory-cache sources get the shared no-op matcher; every other source gets one CrossFadeMatcher
 * built from duration and crossFade.
 */
public final class CacheStrategyFactory implements CacheStrategyProvider {
  public final int duration;
  public final boolean crossFade;
  public CrossFadeMatcher diskCache;

  public CacheStrategyFactory(int duration, boolean crossFade) {
    this.duration = duration;
    this.crossFade = crossFade;
  }

  @Override
  public final ResourceMatcher get(final DataSource dataSource) {
    // Memory-cache data never builds the disk matcher and always gets a matcher that answers
    // false.
    if (dataSource == DataSource.MEMORY_CACHE) {
      return NoOpCache.INSTANCE;
    }
    // Every other source shares one lazily created matcher.
    if (diskCache == null) {
      diskCache = new CrossFadeMatcher(duration, crossFade);
    }
    return diskCache;
  }
}
