/*
 * Contract for testing whether loaded data matches a given target.
 */
package app.cache;

public interface ResourceMatcher {
  boolean matches(Object data, MatchTarget target);
}
