package app.faq;

import java.io.Serializable;

/** One question and answer of the About screen's FAQ; each is a string resource id or a String. */
public final class FaqItem implements Serializable {
    public final Object title;
    public final Object text;

    public FaqItem(Object title, Object text) {
        this.title = title;
        this.text = text;
    }
}
