// Stand-in for Glide's Util hex digits (private there).
package hex;

public final class HexTable {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
