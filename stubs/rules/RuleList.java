// Stand-in for AndroidSVG 1.4's CSSParser.Ruleset, which the library keeps package-private.
package rules;

import java.util.ArrayList;

import svg.SelectorAttribute;
import svg.SimpleSelectorPart;
import svg.StyleRule;

/**
 * The rules of a stylesheet, kept in order of selector specificity, so that a rule applied later
 * wins; rules of equal specificity keep the order they were added in.
 */
public final class RuleList {
    public final int kind;
    public final ArrayList<StyleRule> rules = new ArrayList<>();

    public RuleList(int kind) {
        this.kind = kind;
    }

    public void add(StyleRule rule) {
        int specificity = specificity(rule);
        int i = rules.size();
        while (i > 0 && specificity(rules.get(i - 1)) > specificity) {
            i--;
        }
        rules.add(i, rule);
    }

    public void addAll(RuleList other) {
        for (StyleRule rule : other.rules) {
            add(rule);
        }
    }

    /** Ids count 10000, classes, attributes and pseudo-classes 100, tag names 1. */
    private static int specificity(StyleRule rule) {
        int result = 0;
        if (rule.selector == null || rule.selector.parts == null) {
            return result;
        }
        for (SimpleSelectorPart part : rule.selector.parts) {
            if (part.tag != null) {
                result += 1;
            }
            if (part.attributes != null) {
                for (SelectorAttribute attribute : part.attributes) {
                    result += attribute.name.equals("id") ? 10000 : 100;
                }
            }
            if (part.pseudos != null) {
                result += 100 * part.pseudos.size();
            }
        }
        return result;
    }
}
