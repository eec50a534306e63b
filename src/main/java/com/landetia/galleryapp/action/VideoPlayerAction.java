/*
 * Plays one local video file with media3's ExoPlayer and keeps a control bar in step with it.
 * onCreate builds the player on the binding's texture view, starts playback and posts a runnable
 * that copies the position and duration to the seek bar and time texts once a second. The player's
 * listener swaps the play/pause icon and refreshes the bar when the playback state changes. The
 * seek bar works in whole seconds. onPause pauses the player, and onDestroy stops the updates and
 * releases it.
 */
package com.landetia.galleryapp.action;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.Locale;

import activities.BaseActivity;
import app.binding.ScreenBinder;
import app.extensions.ActivityUtils;
import app.ui.bindings.VideoControlsBinding;
import app.ui.bindings.VideoViewerBinding;
import com.landetia.galleryapp.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The video player (extra "path"): plays on start; the bar's button pauses and plays, its seek bar
 * seeks, and the times follow the position.
 */
public final class VideoPlayerAction extends BaseActivity {
    /**
     * Null until onCreate builds it, and never built when the path extra is missing, which is why
     * onPause and onDestroy check for null.
     */
    public ExoPlayer player;
    /**
     * Bound to the main looper, so progressUpdate changes views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(15, this));
    /**
     * Reposts itself every 1000 ms until onDestroy removes it.
     */
    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, 1000);
        }
    };

    public VideoViewerBinding getBinding() {
        return (VideoViewerBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        String path = getIntent().getStringExtra("path");
        if (path == null) {
            finish();
            return;
        }
        BaseActivity.setupToolbar(this, getBinding().toolbar);
        getBinding().toolbar.setTitle(new File(path).getName());
        player = new ExoPlayer.Builder(this).build();
        player.setVideoTextureView(getBinding().videoView);
        // The path is turned into a file Uri, so it has to be a file system path, not a content
        // Uri string.
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                ((ImageView) getControls().playPauseButton).setImageResource(playWhenReady ? R.drawable.ic_pause : R.drawable.ic_play);
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                updateProgress();
            }

            /** A file that media3 can't read or decode says so rather than standing at 00:00. */
            @Override
            public void onPlayerError(PlaybackException error) {
                ActivityUtils.showToast(R.string.video_cannot_be_played, Toast.LENGTH_LONG, VideoPlayerAction.this);
            }
        });
        // prepare starts loading; play only sets playWhenReady, so the video starts once enough of
        // it has loaded.
        player.prepare();
        player.play();
        getControls().playPauseButton.setOnClickListener(v -> togglePlayPause());
        ((SeekBar) getControls().seekBar).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Progress is in seconds, so it is scaled to milliseconds; only user drags
                    // seek, because setProgress calls from updateProgress arrive with fromUser
                    // false.
                    player.seekTo(progress * 1000L);
                    updateProgress();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The first update runs on the next pass of the main loop, then once every second.
        handler.post(progressUpdate);
    }

    private VideoControlsBinding getControls() {
        return getBinding().videoControls;
    }

    public void togglePlayPause() {
        // Tests playWhenReady rather than isPlaying, so a tap while the player is still loading
        // pauses it instead of calling play again.
        if (player.getPlayWhenReady()) {
            player.pause();
        } else {
            player.play();
        }
    }

    private void updateProgress() {
        // getDuration returns media3's negative unset value until the length is known; clamping to
        // 0 leaves the bar at max 0 and the text at 00:00 until then.
        long duration = Math.max(player.getDuration(), 0);
        ((SeekBar) getControls().seekBar).setMax((int) (duration / 1000));
        ((SeekBar) getControls().seekBar).setProgress((int) (player.getCurrentPosition() / 1000));
        getControls().currentTimeText.setText(formatTime(player.getCurrentPosition()));
        ((TextView) getControls().durationText).setText(formatTime(duration));
    }

    /** 83000 ms gives "01:23". */
    public static String formatTime(long millis) {
        // Truncates to whole seconds. 3725000 ms gives 3725 s, which is at least 3600, so the
        // result is "1:02:05"; 59999 ms gives "00:59".
        long seconds = millis / 1000;
        return seconds >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static boolean isVideoPath(String path) {
        // Lower-cased first so that "CLIP.MP4" matches; the test looks only at the extension, not
        // at the file's content.
        String lower = path.toLowerCase();
        for (String extension : new String[]{".mp4", ".mkv", ".webm", ".3gp", ".mov", ".avi", ".m4v"}) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The repeating update is removed before the player is released, so it never reads a
        // released player.
        handler.removeCallbacks(progressUpdate);
        if (player != null) {
            player.release();
        }
    }
}
