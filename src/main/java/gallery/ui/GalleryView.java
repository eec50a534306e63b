package gallery.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.State;
import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.PanoramaAction;
import com.landetia.galleryapp.action.VideoPlayerAction;
import com.landetia.galleryapp.views.MediaSideScroll;

import java.io.IOException;

import app.config.AppPreferences;
import app.extensions.ActivityUtils;
import app.misc.NavigationUtils;
import app.models.Medium;
import app.ui.bindings.DirectoryItemBinding;
import app.ui.bindings.VideoControlsBinding;
import zoom.ZoomView;

/**
 * One page of the viewer: a photo, zoomed by ZoomView, or a video's first frame with a play button
 * that opens the player. A panorama shows a button that opens its page. The details line shows
 * getDetailsText when the setting is on.
 */
public final class GalleryView extends fragments.MediaFragment {

    public View view;
    public AppPreferences preferences;
    public DirectoryItemBinding binding;
    public boolean ready;
    public boolean autoSkip;
    public Medium currentMedium;
    public int tintColor;
    public ZoomView zoomView;
    public boolean barsHidden;
    /** Where the last touch on the photo landed, for the tap that follows. */
    public float tapX;
    public float tapY;

    public static GalleryView newInstance(Medium medium) {
        GalleryView page = new GalleryView();
        Bundle arguments = new Bundle();
        arguments.putSerializable("medium", medium);
        page.setArguments(arguments);
        return page;
    }

    /** The viewer that hosts the page moves between its items. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActionListener) {
            listener = (ActionListener) context;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.viewer_page, container, false);
        currentMedium = (Medium) requireArguments().getSerializable("medium");
        preferences = ActivityUtils.getConfig(requireContext());
        binding = new DirectoryItemBinding((RelativeLayout) view, VideoControlsBinding.bind(view.findViewById(R.id.bottom_video_time_holder)),
                view.findViewById(R.id.panorama_outline), view.findViewById(R.id.slide_info), (MediaSideScroll) view.findViewById(R.id.video_brightness_controller),
                view.findViewById(R.id.video_details), view.findViewById(R.id.video_holder), view.findViewById(R.id.video_play_outline),
                view.findViewById(R.id.video_preview), (TextureView) view.findViewById(R.id.video_surface),
                (GestureFrameLayout) view.findViewById(R.id.video_surface_frame), (MediaSideScroll) view.findViewById(R.id.video_volume_controller));
        String path = currentMedium.path;
        ImageView preview = (ImageView) binding.nameText;
        boolean isVideo = VideoPlayerAction.isVideoPath(path);
        if (isVideo) {
            preview.setImageBitmap(getVideoFrame(path));
            binding.lockIcon.setVisibility(View.VISIBLE);
            binding.lockIcon.setOnClickListener(v -> startActivity(new Intent(requireContext(), VideoPlayerAction.class).putExtra("path", path)));
            GestureDetector gestureDetector = new GestureDetector(requireContext(), new GalleryGestureListener(this, binding));
            binding.thumbnail.setOnTouchListener(new GestureTouchListener(binding, this, gestureDetector));
        } else {
            showPhoto();
            zoomView = new ZoomView(preview);
            preview.setOnClickListener(v -> {
                // The outer sevenths run the side actions (ZoomTapTask kinds 0 and 2) where a screen joins them (the
                // listener); the middle, or a screen without them (the single-file viewer), toggles the bars.
                int side = v.getWidth() / 7;
                if (listener != null && (tapX <= side || tapX >= v.getWidth() - side)) {
                    new ZoomTapTask(this, tapX <= side ? 0 : 2).invoke(tapX, tapY);
                } else {
                    toggleBars();
                }
            });
            preview.setOnTouchListener((v, event) -> {
                tapX = event.getX();
                tapY = event.getY();
                // Swiping down closes the viewer only while the photo is not zoomed in.
                if (zoomView.currentState.scale <= 1f) {
                    handleTouch(event);
                }
                return zoomView.onTouch(v, event);
            });
        }
        binding.checkIcon.setVisibility(PanoramaAction.isPanorama(path) ? View.VISIBLE : View.GONE);
        binding.checkIcon.setOnClickListener(v -> startActivity(new Intent(requireContext(), PanoramaAction.class).putExtra("path", path)));
        TextView details = (TextView) binding.rootLayout;
        if (preferences.isShowExtendedDetails()) {
            details.setText(getDetailsText(currentMedium));
            details.setVisibility(View.VISIBLE);
        }
        // "Hide the system UI in fullscreen" (settings): the page opens with the system bars hidden, its details shown.
        if (preferences.isHideBars()) {
            barsHidden = true;
            NavigationUtils.hideSystemUi(requireActivity());
        }
        return view;
    }

    @Override
    public void updateLoadingState(boolean loading) {
        ready = !loading;
    }

    /** Moves to the previous item (forward false) or the next one through the viewer. */
    public void navigate(boolean forward) {
        if (listener != null) {
            if (forward) {
                listener.refreshList();
            } else {
                listener.onRefresh();
            }
        }
    }

    /** Zooms the video frame in, or back to its start when it is zoomed. */
    public void toggleZoom() {
        GestureController controller = ((GestureFrameLayout) binding.thumbnail).getController();
        State target = controller.getState().copy();
        float zoom = target.getZoom() > 1f ? 1f : controller.getSettings().getMaxZoom();
        target.zoomTo(zoom, binding.thumbnail.getWidth() / 2f, binding.thumbnail.getHeight() / 2f);
        controller.animateStateTo(target);
    }

    /** Hides the system bars and the details line, or shows them again. */
    public void toggleBars() {
        barsHidden = !barsHidden;
        if (barsHidden) {
            NavigationUtils.hideSystemUi(requireActivity());
        } else {
            NavigationUtils.showSystemUi(requireActivity());
        }
        binding.rootLayout.setVisibility(!barsHidden && preferences.isShowExtendedDetails() ? View.VISIBLE : View.GONE);
    }

    /** Turns the photo by degrees more; the viewer's menu then offers to save it (DeferredTask). */
    public void rotateBy(int degrees) {
        rotationDegrees = (rotationDegrees + degrees) % 360;
        showPhoto();
    }

    /** The photo upright as its EXIF orientation says, turned by rotationDegrees. */
    private void showPhoto() {
        Bitmap bitmap = decodeSampled(currentMedium.path, 2048);
        int degrees = rotationDegrees;
        try {
            degrees += new ExifInterface(currentMedium.path).getRotationDegrees();
        } catch (IOException ignored) {
        }
        if (bitmap != null && degrees % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        ((ImageView) binding.nameText).setImageBitmap(bitmap);
        if (zoomView != null) {
            zoomView.applyTransform();
        }
    }

    public void showHint() {
        Toast.makeText(requireContext(), R.string.side_tap_hint, Toast.LENGTH_LONG).show();
    }

    /** The photo scaled down by powers of two until its longer side fits maxSize. */
    public static Bitmap decodeSampled(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private static Bitmap getVideoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
