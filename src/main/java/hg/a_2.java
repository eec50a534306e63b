package hg;

/**
 * A binary file parser's state: d is the byte order (77 'M' big-endian, 73 'I' little-endian).
 */
public class a_2 {
    public int d;
}
