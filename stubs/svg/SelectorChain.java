// Stand-in for AndroidSVG 1.4's CSSParser.Selector, which the library keeps package-private.
package svg;

import java.util.ArrayList;

/** One selector: its simple selectors from left to right, or null while empty. */
public final class SelectorChain {
    public ArrayList<SimpleSelectorPart> parts;
}
