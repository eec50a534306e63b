// Stand-in for AndroidSVG 1.4's CSSParser.Attrib, which the library keeps package-private.
package svg;

/** An attribute test of a simple selector: "#x" gives id = x, ".x" gives class = x. */
public final class SelectorAttribute {
    public final String name;
    public final String value;

    public SelectorAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
