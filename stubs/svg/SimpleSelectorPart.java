// Stand-in for AndroidSVG 1.4's CSSParser.SimpleSelector, which the library keeps package-private.
package svg;

import java.util.ArrayList;

/**
 * One simple selector. combinator joins it to the part on its left: 1 descendant (also the first
 * part's value), 2 child ('>'), 3 following sibling ('+'). A null tag matches any element.
 */
public final class SimpleSelectorPart {
    public int combinator;
    public String tag;
    public ArrayList<SelectorAttribute> attributes;
    public ArrayList<PseudoClassTest> pseudos;

    public SimpleSelectorPart(int combinator, String tag) {
        this.combinator = combinator;
        this.tag = tag;
    }
}
