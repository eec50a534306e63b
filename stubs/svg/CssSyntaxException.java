// Stand-in for AndroidSVG 1.4's CSSParseException, which the library keeps package-private.
package svg;

/** Malformed CSS. */
public class CssSyntaxException extends Exception {
    public CssSyntaxException(String message) {
        super(message);
    }
}
