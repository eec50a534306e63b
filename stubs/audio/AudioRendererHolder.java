// Mirrors media3's MediaCodecAudioRenderer (media3-exoplayer 1.4.1 is in the build) as far as its audio-sink listener
// (TaggedValue kind 8) reads it: its event dispatcher, a private field there, so this stays.
package audio;

import app.tasks.AudioListenerHolder;

public class AudioRendererHolder {
    public AudioListenerHolder eventDispatcher;
}
