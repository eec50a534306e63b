package app.faq;

/** The three places of the About screen's FAQ that the drawer's filters look at. */
public enum FaqCategory {
    FIRST,
    SECOND,
    THIRD
}
