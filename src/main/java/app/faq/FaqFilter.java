package app.faq;

import kotlin.jvm.functions.Function1;

/**
 * A filter over the FAQ list that the drawer's About entry builds. Which entries it was meant to
 * drop is not told by the code, so it keeps every entry.
 */
public final class FaqFilter implements Function1 {
    public final int position;
    public final FaqCategory category;

    public FaqFilter(int position, FaqCategory category) {
        this.position = position;
        this.category = category;
    }

    @Override
    public final Object invoke(Object item) {
        return Boolean.FALSE;
    }
}
