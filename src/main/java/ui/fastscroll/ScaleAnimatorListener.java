/*
 * Animator listener that reacts only to cancellation, animating its view's scale to zero over 100
 * ms. It scales the X axis when kind is 0 and the Y axis for any other kind, and it ignores end,
 * repeat and start.
 */
package ui.fastscroll;

import android.animation.Animator;
import android.view.View;

public final class ScaleAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final View view;

    public ScaleAnimatorListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0:
                // ViewPropertyAnimator starts on its own at the next frame, so no start call is
                // needed.
                view.animate().scaleX(0.0f).setDuration(100L);
                return;
            default:
                view.animate().scaleY(0.0f).setDuration(100L);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
