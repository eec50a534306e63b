// Stand-in for AndroidSVG 1.4's SVGParser.TextScanner.isWhitespace, which the library keeps package-private.
package text;

/** Character classes of the CSS scanner. */
public final class CharTests {
    private CharTests() {
    }

    public static boolean isWhitespace(int c) {
        return c == ' ' || c == '\n' || c == '\r' || c == '\t' || c == '\f';
    }
}
