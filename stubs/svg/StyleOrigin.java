// Stand-in for AndroidSVG 1.4's CSSParser.Source, which the library keeps package-private.
package svg;

/** Where a style rule came from. */
public enum StyleOrigin {
    Document
}
