/*
 * Starts ImageVidAction in image mode, clearing isVideoMode before super.onCreate runs.
 */
package com.landetia.galleryapp.action;

import android.os.Bundle;

public final class ImageAction extends ImageVidAction {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.isVideoMode = false;
        super.onCreate(savedInstanceState);
    }
}
