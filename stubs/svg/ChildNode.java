// Stand-in for AndroidSVG 1.4's SVG.SvgObject, which the library keeps package-private.
package svg;

/** A node of the element tree; parent is null at the root. */
public class ChildNode {
    public ElementContainer parent;
}
