// Stand-in for the settings of firebase-encoders-json's data encoder, as TaggedValue's JSON encoder reads them.
// firebase-encoders-json 18.0.0 is served (not in the build), but its JsonDataEncoderBuilder keeps its settings
// private and has none of these, so this stays.
package json;

public class JsonConfig {
    public String indent = "";
    public boolean newline;
    public boolean escapeHtml;
    public boolean lenient;
}
