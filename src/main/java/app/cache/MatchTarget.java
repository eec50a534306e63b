package app.cache;

import com.bumptech.glide.request.transition.Transition;

/**
 * The view a matcher hands the loaded drawable to.
 */
public interface MatchTarget extends Transition.ViewAdapter {
}
