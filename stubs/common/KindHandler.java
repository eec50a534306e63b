// Stand-in for library parts under one name, as MultiTypeHandler makes them: kind 5 reads a font file entry's weight
// and italic flag (androidx core's style extractor); kind 15 is the decoder that MultiTypeHandler hands to Glide's
// DataUrlLoader (base64 image data URLs to streams); the header map of the map-copying constructor is only held in
// value.
package common;

import android.util.Base64;

import androidx.core.content.res.FontResourcesParserCompat;

import com.bumptech.glide.load.model.DataUrlLoader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import typefaces.ViewAnimator;

public class KindHandler implements ViewAnimator, DataUrlLoader.DataDecoder {
    public final int kind;
    public final Object value;

    public KindHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public int weightOf(Object item) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) item).getWeight();
    }

    @Override
    public boolean isItalic(Object item) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) item).isItalic();
    }

    @Override
    public Object decode(String url) {
        int comma = url.indexOf(',');
        if (!url.startsWith("data:image") || comma < 0 || !url.substring(0, comma).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL");
        }
        return new ByteArrayInputStream(Base64.decode(url.substring(comma + 1), Base64.DEFAULT));
    }

    @Override
    public void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }
}
