// Stand-in for firebase-encoders-json's value writer, written over Gson's streaming writer. firebase-encoders-json
// 18.0.0 is served (not in the build), but its writer, JsonValueObjectEncoderContext, is package-private there.
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Writer;

public class JsonWriter {
    public final Writer out;
    private final boolean newline;
    private final Gson gson;
    private final com.google.gson.stream.JsonWriter json;

    public JsonWriter(Writer out, String indent, boolean newline, boolean escapeHtml, boolean lenient) {
        this.out = out;
        this.newline = newline;
        GsonBuilder builder = new GsonBuilder();
        if (!escapeHtml) {
            builder.disableHtmlEscaping();
        }
        if (lenient) {
            builder.setLenient();
        }
        gson = builder.create();
        json = new com.google.gson.stream.JsonWriter(out);
        json.setIndent(indent);
    }

    public void write(Object value) throws IOException {
        gson.toJson(value, value == null ? Object.class : value.getClass(), json);
    }

    public void finish() throws IOException {
        if (newline) {
            out.write('\n');
        }
        json.flush();
    }
}
