package tokens;

/**
 * Builder of a client's token options; value is the token, unset (null) by default.
 */
public final class TokenOptions {
    public Object value;
}
