// Stand-in for media3's MediaCodecAudioRenderer, as far as its audio-sink listener (TaggedValue kind 8) reads it.
package audio;

import app.tasks.AudioListenerHolder;

public class AudioRendererHolder {
    public AudioListenerHolder eventDispatcher;
}
