// Stand-in for Material's ViewUtils.RelativePadding, as TaggedValue's inset listener uses it.
package layout;

public class PaddingHolder {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
