package com.landetia.galleryapp.action;

import android.os.Bundle;
import android.view.View;

import org.apache.sanselan.Sanselan;

import java.io.File;

import activities.BaseActivity;
import app.binding.ScreenBinder;
import app.listeners.PanoramaClickListener;
import app.ui.bindings.PanoramaPhotoBinding;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import gallery.ui.GalleryView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A panorama photo (extra "path") in the VR panorama view: cardboard enters the stereo mode, explore
 * switches touch tracking, a tap on the view switches fullscreen.
 */
public final class PanoramaAction extends BaseActivity {
    public static int REQUEST_CODE;

    /** The VR view's fullscreen stereo mode, the one the cardboard button applies. */
    public int displayMode = 3;
    public boolean pureTouchTracking;
    public boolean isFullscreen;
    private final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(12, this));

    public PanoramaPhotoBinding getBinding() {
        return (PanoramaPhotoBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        String path = getIntent().getStringExtra("path");
        if (path != null) {
            getBinding().panoramaView.loadImageFromBitmap(GalleryView.decodeSampled(path, 4096), new VrPanoramaView.Options());
        }
        getBinding().cardboard.setOnClickListener(new PanoramaClickListener(this, 0));
        getBinding().exploreButton.setOnClickListener(new PanoramaClickListener(this, 1));
        getBinding().panoramaView.setOnClickListener(new PanoramaClickListener(this, 2));
    }

    /** The buttons and their gradient show only outside fullscreen. */
    public void updateControls() {
        int visibility = isFullscreen ? View.GONE : View.VISIBLE;
        getBinding().cardboard.setVisibility(visibility);
        getBinding().exploreButton.setVisibility(visibility);
        getBinding().panoramaGradientBackground.setVisibility(visibility);
    }

    /** A JPEG whose XMP asks for a panorama viewer or describes an equirectangular projection. */
    public static boolean isPanorama(String path) {
        String lower = path.toLowerCase();
        if (!lower.endsWith(".jpg") && !lower.endsWith(".jpeg")) {
            return false;
        }
        try {
            String xmp = Sanselan.getXmpXml(new File(path));
            return xmp != null && (xmp.contains("GPano:UsePanoramaViewer=\"True\"") || xmp.contains("<GPano:UsePanoramaViewer>True")
                    || xmp.contains("GPano:ProjectionType=\"equirectangular\"") || xmp.contains("<GPano:ProjectionType>equirectangular"));
        } catch (Exception e) {
            return false;
        }
    }
}
