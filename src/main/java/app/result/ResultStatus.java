package app.result;

/** What a finished file operation reports beside its success flag; NONE when there is nothing to add. */
public enum ResultStatus {
    NONE
}
