// Stand-in for AndroidSVG 1.4's SVG.SvgContainer, which the library keeps package-private.
package svg;

import java.util.List;

/** An element that holds child elements. */
public interface ElementContainer {
    List getChildren();
}
