package gg;

/**
 * The base of the image-format parsers.
 */
public abstract class a_2 extends hg.a_2 {
}
