// Stand-in for AndroidSVG 1.4's CSSParser.PseudoClass, which the library keeps package-private.
package svg;

import shared.MatchContext;

/** A pseudo-class of a simple selector, such as :first-child. */
public interface PseudoClassTest {
    boolean matches(MatchContext context, SvgElement element);
}
