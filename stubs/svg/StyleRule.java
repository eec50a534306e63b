// Stand-in for AndroidSVG 1.4's CSSParser.Rule, which the library keeps package-private.
package svg;

/** A selector with the declarations that apply to what it matches. */
public final class StyleRule {
    public SelectorChain selector;
    public StyleProperties style;
    public StyleOrigin origin;
}
