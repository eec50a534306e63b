package app.state;

/** The pattern a rename preview is formatted with. */
public class TextFormat {
    public String format;
}
