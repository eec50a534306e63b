// Stand-in for emoji2's text view helper as MultiTypeHandler kind 9 holds it: the text view it serves.
package textviews;

import android.widget.TextView;

public class TextViewWrapper {
    public final TextView textView;

    public TextViewWrapper(TextView textView) {
        this.textView = textView;
    }
}
