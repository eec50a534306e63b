/*
 * Contract for choosing a ResourceMatcher from the data source a resource was loaded from.
 */
package app.cache;

import com.bumptech.glide.load.DataSource;

public interface CacheStrategyProvider {
  ResourceMatcher get(DataSource dataSource);
}
