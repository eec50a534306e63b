// Stand-in for the decoder-starting thread of subsampling-scale-image-view's
// decoder.SkiaPooledImageRegionDecoder, whose initialiseDecoder is private there.
package com.davemorrissey.labs.subscaleview;

public final class SkiaPooledImageRegionDecoder {
    public boolean started;

    public static void a(SkiaPooledImageRegionDecoder decoder) {
        decoder.started = true;
    }
}
