// Stand-in for media3's AudioBecomingNoisyManager.AudioBecomingNoisyReceiver (private there).
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

import app.parser.CssParser;

/**
 * Hands ACTION_AUDIO_BECOMING_NOISY to listener on handler's thread, while manager (CssParser mode
 * 1) is registered.
 */
public final class HandlerReceiver extends BroadcastReceiver implements Runnable {
    public final CssParser manager;
    public final Handler handler;
    public final ReceiverListener listener;

    public HandlerReceiver(CssParser manager, Handler handler, ReceiverListener listener) {
        this.manager = manager;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            handler.post(this);
        }
    }

    @Override
    public void run() {
        if (manager.flag) {
            listener.onAudioBecomingNoisy();
        }
    }
}
