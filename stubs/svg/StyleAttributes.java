// Stand-in for AndroidSVG 1.4's SVGParser.processStyleProperty, which the library keeps package-private.
package svg;

/** Records a property of a rule block. */
public final class StyleAttributes {
    private StyleAttributes() {
    }

    public static void applyProperty(StyleProperties style, String name, String value) {
        // A later declaration of the same property replaces an earlier one.
        style.properties.put(name, value);
    }
}
