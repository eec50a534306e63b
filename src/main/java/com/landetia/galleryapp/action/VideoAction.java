package com.landetia.galleryapp.action;

import android.os.Bundle;

/** The video of a VIEW intent (the grid's openPath, or another app): ImageVidAction in video mode hands it to the player. */
public final class VideoAction extends ImageVidAction {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.isVideoMode = true;
        super.onCreate(savedInstanceState);
    }
}
