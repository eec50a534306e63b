// Stand-in for media3's AudioBecomingNoisyManager.EventListener (the manager is package-private).
package receivers;

/** Told when audio is about to become noisy, as when headphones are unplugged. */
public interface ReceiverListener {
    void onAudioBecomingNoisy();
}
