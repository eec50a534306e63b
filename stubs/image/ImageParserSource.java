// Stand-in for Glide's ImageHeaderParserUtils type reader (private there).
package image;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;

public interface ImageParserSource {
    ImageType getImageType(ImageHeaderParser parser) throws IOException;
}
