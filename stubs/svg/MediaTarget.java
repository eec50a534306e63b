// Stand-in for AndroidSVG 1.4's CSSParser.MediaType, which the library keeps package-private.
package svg;

/** CSS media types, by their names in @media rules. */
public enum MediaTarget {
    all, aural, braille, embossed, handheld, print, projection, screen, speech, tty, tv
}
