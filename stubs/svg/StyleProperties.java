// Stand-in for AndroidSVG 1.4's SVG.Style, which the library keeps package-private.
package svg;

import java.util.LinkedHashMap;
import java.util.Map;

/** The declarations of one rule block, by property name. */
public final class StyleProperties {
    public final Map<String, String> properties = new LinkedHashMap<>();
}
