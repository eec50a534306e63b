// Stand-in for AndroidSVG 1.4's CSSParser.RuleMatchContext, which the library keeps package-private.
package shared;

/** What a selector match runs against, passed on to pseudo-class tests. */
public final class MatchContext {
}
