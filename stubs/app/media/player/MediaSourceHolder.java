// Stand-in for a media3 internal that the served media3 1.4.1 keeps private or package-private:
// MediaSourceList.MediaSourceHolder's timeline.
package app.media.player;

import androidx.media3.common.Timeline;

public final class MediaSourceHolder {
    public Timeline timeline;
}
