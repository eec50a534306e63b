// Stand-in for media3's event-dispatcher lambda that tells the audio listener of an error; kind 1 is the audio-sink
// error, the only one constructed.
package audio;

import app.tasks.AudioListenerHolder;

public class AudioErrorRunnable implements Runnable {
    private final AudioListenerHolder holder;
    private final Exception exception;

    public AudioErrorRunnable(AudioListenerHolder holder, Exception exception, int kind) {
        this.holder = holder;
        this.exception = exception;
    }

    @Override
    public void run() {
        holder.listener.onAudioSinkError(exception);
    }
}
