// Stand-in for androidx core's TypefaceCompat style extractor (private there): the weight and italic flag of a font
// candidate, as MultiTypeHandler.selectBestMatch scores them.
package typefaces;

public interface ViewAnimator {
    int weightOf(Object item);

    boolean isItalic(Object item);
}
