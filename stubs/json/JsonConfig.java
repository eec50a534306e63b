// Stand-in for firebase-encoders-json's data encoder settings (not served), as TaggedValue's JSON encoder reads them.
package json;

public class JsonConfig {
    public String indent = "";
    public boolean newline;
    public boolean escapeHtml;
    public boolean lenient;
}
