// Stand-in for media3's audio renderer event dispatcher (AudioRendererEventListener.EventDispatcher, whose fields
// are private), as TaggedValue's audio-sink error listener uses it: events go to the listener on the handler's thread.
package app.tasks;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public class AudioListenerHolder {
    public Handler handler;
    public AudioRendererEventListener listener;
}
