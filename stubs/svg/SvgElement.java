// Stand-in for AndroidSVG 1.4's SVG.SvgElementBase, which the library keeps package-private.
package svg;

import java.util.List;

/** An element that selectors can match: its tag name, id and class names. */
public abstract class SvgElement extends ChildNode {
    public String id;
    public List<String> classNames;

    public abstract String tagName();
}
