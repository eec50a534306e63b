// Stand-in for a media3 internal that the served media3 1.4.1 keeps private or package-private:
// DefaultDrmSessionManager.PreacquiredSessionReference and the manager members it uses.
package app.media.drm;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.Set;

public final class SessionReference {
    public Manager manager;
    public DrmSessionEventListener.EventDispatcher dispatcher;
    public DrmSession session;
    public boolean released;

    public abstract static class Manager {
        public int prepareCount;
        public Looper looper;
        public Set<SessionReference> references;

        public abstract DrmSession acquireSession(Looper looper, DrmSessionEventListener.EventDispatcher dispatcher, Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying);
    }
}
