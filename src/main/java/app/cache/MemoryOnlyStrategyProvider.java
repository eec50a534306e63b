/*
 * Provider that returns the shared no-op matcher for every data source.
 */
package app.cache;

import com.bumptech.glide.load.DataSource;

public final class MemoryOnlyStrategyProvider implements CacheStrategyProvider {
  @Override
  public final ResourceMatcher get(DataSource dataSource) {
    return NoOpCache.INSTANCE;
  }
}
