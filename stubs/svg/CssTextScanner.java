// Stand-in for AndroidSVG 1.4's CSSParser.CSSTextScanner, which the library keeps package-private.
package svg;

import java.util.ArrayList;

import text.CharTests;

/** Reads CSS text: input is the text with its comments removed, position the current index. */
public final class CssTextScanner {
    public final String input;
    public int position;

    public CssTextScanner(String text) {
        // "/* ... */" comments are dropped; an unterminated one runs to the end.
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int start = text.indexOf("/*", i);
            if (start < 0) {
                sb.append(text, i, text.length());
                break;
            }
            sb.append(text, i, start);
            int end = text.indexOf("*/", start + 2);
            i = end < 0 ? text.length() : end + 2;
        }
        this.input = sb.toString();
    }

    public boolean atEnd() {
        return position >= input.length();
    }

    /** Moves one character on and returns the character there, or -1 at the end. */
    public int advance() {
        if (position < input.length()) {
            position++;
        }
        return position < input.length() ? input.charAt(position) : -1;
    }

    /** Returns the current character and moves past it, or -1 at the end. */
    public int nextChar() {
        if (atEnd()) {
            return -1;
        }
        return input.charAt(position++);
    }

    public boolean consumeChar(char c) {
        if (!atEnd() && input.charAt(position) == c) {
            position++;
            return true;
        }
        return false;
    }

    public boolean consumeText(String text) {
        if (input.startsWith(text, position)) {
            position += text.length();
            return true;
        }
        return false;
    }

    /** Skips whitespace, then a comma and the whitespace after it; true if there was a comma. */
    public boolean consumeListSeparator() {
        skipWhitespace();
        if (!consumeChar(',')) {
            return false;
        }
        skipWhitespace();
        return true;
    }

    public void skipWhitespace() {
        while (!atEnd() && CharTests.isWhitespace(input.charAt(position))) {
            position++;
        }
    }

    /** A CSS identifier ("-"? then a letter or '_', then letters, digits, '-' or '_'), or null. */
    public String nextIdentifier() {
        int start = position;
        int i = position;
        if (i < input.length() && input.charAt(i) == '-') {
            i++;
        }
        if (i >= input.length() || !isNameStart(input.charAt(i))) {
            return null;
        }
        i++;
        while (i < input.length() && (isNameStart(input.charAt(i)) || input.charAt(i) == '-' || (input.charAt(i) >= '0' && input.charAt(i) <= '9'))) {
            i++;
        }
        position = i;
        return input.substring(start, i);
    }

    /** A string in single or double quotes, with backslash escapes; null if there is none. */
    public String nextQuotedString() {
        if (atEnd()) {
            return null;
        }
        char quote = input.charAt(position);
        if (quote != '\'' && quote != '"') {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int i = position + 1;
        while (i < input.length()) {
            char c = input.charAt(i);
            if (c == quote) {
                position = i + 1;
                return sb.toString();
            }
            if (c == '\\' && i + 1 < input.length()) {
                i++;
                c = input.charAt(i);
            }
            sb.append(c);
            i++;
        }
        // unterminated
        return null;
    }

    /**
     * The comma-separated selectors before a rule block. Returns an empty list when the text here
     * does not start a selector.
     */
    public ArrayList<SelectorChain> nextSelectorGroup() throws CssSyntaxException {
        ArrayList<SelectorChain> group = new ArrayList<>();
        SelectorChain chain = new SelectorChain();
        int combinator = 1;
        while (!atEnd()) {
            SimpleSelectorPart part = nextSimpleSelector(combinator);
            if (part == null) {
                break;
            }
            if (chain.parts == null) {
                chain.parts = new ArrayList<>();
            }
            chain.parts.add(part);
            combinator = 1;
            skipWhitespace();
            if (consumeChar('>')) {
                combinator = 2;
            } else if (consumeChar('+')) {
                combinator = 3;
            } else if (consumeChar(',')) {
                group.add(chain);
                chain = new SelectorChain();
            } else {
                continue;
            }
            skipWhitespace();
            if (atEnd() || input.charAt(position) == '{') {
                throw new CssSyntaxException("Invalid selector: nothing after '" + input.charAt(position - 1) + "'");
            }
        }
        if (chain.parts != null) {
            group.add(chain);
        }
        return group;
    }

    /** A tag name or '*', then any ids, classes, [name=value] tests and pseudo-classes. */
    private SimpleSelectorPart nextSimpleSelector(int combinator) throws CssSyntaxException {
        int start = position;
        String tag = null;
        boolean found = false;
        if (consumeChar('*')) {
            found = true;
        } else {
            tag = nextIdentifier();
            found = tag != null;
        }
        SimpleSelectorPart part = new SimpleSelectorPart(combinator, tag);
        while (!atEnd()) {
            if (consumeChar('#')) {
                addAttribute(part, "id", requireIdentifier());
            } else if (consumeChar('.')) {
                addAttribute(part, "class", requireIdentifier());
            } else if (consumeChar('[')) {
                skipWhitespace();
                String name = requireIdentifier();
                skipWhitespace();
                // Only the [name=value] form is accepted and anything else throws, whereas
                // AndroidSVG 1.4 also accepts a bare [name] existence test and the ~= and |=
                // operators.
                if (!consumeChar('=')) {
                    throw new CssSyntaxException("Unsupported attribute selector: expected '='");
                }
                skipWhitespace();
                String value = nextQuotedString();
                if (value == null) {
                    value = requireIdentifier();
                }
                skipWhitespace();
                if (!consumeChar(']')) {
                    throw new CssSyntaxException("Invalid attribute selector: expected ']'");
                }
                addAttribute(part, name, value);
            } else if (consumeChar(':')) {
                String name = requireIdentifier();
                if (part.pseudos == null) {
                    part.pseudos = new ArrayList<>();
                }
                part.pseudos.add(new ChildPosition(name));
            } else {
                break;
            }
            found = true;
        }
        if (!found) {
            position = start;
            return null;
        }
        return part;
    }

    private String requireIdentifier() throws CssSyntaxException {
        String name = nextIdentifier();
        if (name == null) {
            throw new CssSyntaxException("Invalid selector: expected a name");
        }
        return name;
    }

    private static void addAttribute(SimpleSelectorPart part, String name, String value) {
        if (part.attributes == null) {
            part.attributes = new ArrayList<>();
        }
        part.attributes.add(new SelectorAttribute(name, value));
    }

    private static boolean isNameStart(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == '_' || c > 127;
    }

    /** The value of a hex digit, or -1. */
    public static int hexValue(int c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }

    /** :first-child, :last-child and :only-child; any other pseudo-class matches nothing. */
    private static final class ChildPosition implements PseudoClassTest {
        private final String name;

        ChildPosition(String name) {
            this.name = name;
        }

        @Override
        public boolean matches(shared.MatchContext context, SvgElement element) {
            if (element.parent == null) {
                return false;
            }
            java.util.List children = element.parent.getChildren();
            boolean first = !children.isEmpty() && children.get(0) == element;
            boolean last = !children.isEmpty() && children.get(children.size() - 1) == element;
            // Only these three names are tested and every other pseudo-class matches nothing,
            // whereas AndroidSVG 1.4 also evaluates others such as :nth-child, :first-of-type,
            // :root, :empty and :not.
            switch (name) {
                case "first-child":
                    return first;
                case "last-child":
                    return last;
                case "only-child":
                    return first && last;
                default:
                    return false;
            }
        }
    }
}
