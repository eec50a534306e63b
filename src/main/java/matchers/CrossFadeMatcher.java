/*
 * Adapts Glide's DrawableCrossFadeTransition to ResourceMatcher. matches casts the data to a
 * Drawable and returns the transition's answer: whether the transition set the drawable on the
 * target itself.
 */
package matchers;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;

import app.cache.MatchTarget;
import app.cache.ResourceMatcher;

/**
 * Cross-fades from the target's current drawable to the loaded one.
 */
public final class CrossFadeMatcher implements ResourceMatcher {
    public final DrawableCrossFadeTransition transition;

    public CrossFadeMatcher(int duration, boolean crossFade) {
        this.transition = new DrawableCrossFadeTransition(duration, crossFade);
    }

    @Override
    public final boolean matches(Object data, MatchTarget target) {
        return transition.transition((Drawable) data, target);
    }
}
