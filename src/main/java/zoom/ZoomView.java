/*
 * Zooms and pans an ImageView's picture by stacking a fit-to-view matrix and currentState's matrix
 * and handing the product to the view. Touch events reach a scale detector and a gesture detector
 * that share one GestureListener. When a touch ends with nothing moving, keepInBounds eases the
 * state back above the minimum scale and inside PointMapper's translation bounds. Animations copy
 * currentState into startState, set a clamped target in endState, and leave the frames to
 * taskRunner, with transition holding the progress.
 */
package zoom;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * Zoom and pan of an ImageView's picture: pinch, double tap, drag and fling (GestureListener), the
 * 300 ms animations between states and the fling frames (DelayedTaskRunnable). The picture is
 * first fitted into the view; currentState is the zoom on top of that fit.
 */
public final class ZoomView implements View.OnTouchListener {
  public static final PointF scratchPoint = new PointF();

  public final View view;
  public final OverScroller scroller;
  /**
   * currentState is what the view shows; startState and endState are the two ends of the running
   * animation, filled in by animateTo.
   */
  public final MatrixState currentState = new MatrixState();
  public final MatrixState startState = new MatrixState();
  public final MatrixState endState = new MatrixState();
  public final PointMapper mapper;
  public final ZoomTransition transition = new ZoomTransition();
  public float startPivotX = Float.NaN;
  public float startPivotY = Float.NaN;
  public float endPivotX = Float.NaN;
  public float endPivotY = Float.NaN;
  public boolean isAnimating;
  public final ZoomSettings settings = new ZoomSettings();
  public boolean scaling;
  public boolean scaleEnded;
  public boolean scrolling;
  public boolean flingSuppressed;
  public boolean dirty;
  public final float touchSlop;
  public final ZoomLimits limits = new ZoomLimits();
  public final DelayedTaskRunnable taskRunner;

  private final GestureDetector gestureDetector;
  private final ScaleGestureDetector scaleDetector;
  private final int minFlingVelocity;
  private final int maxFlingVelocity;
  private final Matrix imageMatrix = new Matrix();

  public ZoomView(ImageView view) {
    this.view = view;
    ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
    touchSlop = configuration.getScaledTouchSlop();
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    scroller = new OverScroller(view.getContext());
    mapper = new PointMapper(view);
    taskRunner = new DelayedTaskRunnable(this, view);
    GestureListener listener = new GestureListener(this);
    gestureDetector = new GestureDetector(view.getContext(), listener);
    scaleDetector = new ScaleGestureDetector(view.getContext(), listener);
    // The MATRIX scale type is what lets setImageMatrix take effect; the layout listener rebuilds
    // the fit after every layout.
    view.setScaleType(ImageView.ScaleType.MATRIX);
    view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> applyTransform());
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Returning false leaves the event unconsumed.
    if (!settings.enabled) {
      return false;
    }
    // Both detectors see every event, the scale detector first.
    scaleDetector.onTouchEvent(event);
    gestureDetector.onTouchEvent(event);
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      scrolling = false;
      scaleEnded = false;
      // A fling brings the picture back in bounds when it ends.
      if (scroller.isFinished() && transition.finished) {
        keepInBounds();
      }
    }
    // When dirty is set, the view matrix is rebuilt once for this event and the flag is cleared.
    if (dirty) {
      dirty = false;
      applyTransform();
    }
    return true;
  }

  /** Shows currentState: the fitted picture, then the zoom on top. */
  public void applyTransform() {
    Drawable drawable = ((ImageView) view).getDrawable();
    // A missing drawable, a non-positive intrinsic width or an unmeasured view leaves the matrix
    // unchanged and avoids dividing by zero.
    if (drawable == null || drawable.getIntrinsicWidth() <= 0 || view.getWidth() == 0) {
      return;
    }
    // Example: a 1000×2000 view and a 500×500 picture give fit = min(2, 4) = 2, a 1000×1000
    // picture, and content (0, 500, 1000, 1500).
    float fit = Math.min(view.getWidth() / (float) drawable.getIntrinsicWidth(), view.getHeight() / (float) drawable.getIntrinsicHeight());
    float width = drawable.getIntrinsicWidth() * fit;
    float height = drawable.getIntrinsicHeight() * fit;
    mapper.content.set((view.getWidth() - width) / 2, (view.getHeight() - height) / 2, (view.getWidth() + width) / 2, (view.getHeight() + height) / 2);
    // The order is fit, then centring, then the zoom, so currentState works in view pixels on the
    // centred picture.
    imageMatrix.setScale(fit, fit);
    imageMatrix.postTranslate(mapper.content.left, mapper.content.top);
    imageMatrix.postConcat(currentState.matrix);
    ((ImageView) view).setImageMatrix(imageMatrix);
  }

  /** Animates from currentState to target in 300 ms, moved into bounds first when keepInBounds. */
  public void animateTo(MatrixState target, boolean keepInBounds) {
    // Any fling or earlier animation stops first; endState's translation is then clamped to the
    // bounds for its own scale.
    cancelAnimations();
    endState.set(target);
    if (keepInBounds) {
      mapper.loadBounds(endState);
      mapper.mapPoint(endState.translateX, endState.translateY, scratchPoint);
      endState.setTranslation(scratchPoint.x, scratchPoint.y);
    }
    startState.set(currentState);
    // The translation pivots land exactly on endState.
    startPivotX = Float.NaN;
    startPivotY = Float.NaN;
    transition.startValue = 0f;
    transition.endValue = 1f;
    transition.currentValue = 0f;
    // taskRunner steps the frames from this start time as transition moves from 0 to 1.
    transition.startTime = SystemClock.elapsedRealtime();
    transition.finished = false;
    isAnimating = true;
    taskRunner.reschedule();
  }

  /** Back into the scale limits and the view's bounds, animated. */
  public void keepInBounds() {
    MatrixState target = new MatrixState();
    target.set(currentState);
    // Only a scale below the minimum is corrected, about the view centre: scale 0.5 with a minimum
    // of 1 gives a factor of 2 at (width/2, height/2). A scale above the maximum is kept.
    if (target.scale < limits.config.minScale) {
      target.zoomAt(limits.config.minScale, view.getWidth() / 2f, view.getHeight() / 2f);
    }
    mapper.loadBounds(target);
    mapper.mapPoint(target.translateX, target.translateY, scratchPoint);
    // Animating only when something changes stops a gesture end from restarting a transition for
    // nothing.
    if (target.scale != currentState.scale || scratchPoint.x != currentState.translateX || scratchPoint.y != currentState.translateY) {
      animateTo(target, true);
    }
  }

  public void cancelAnimations() {
    if (!scroller.isFinished()) {
      scroller.forceFinished(true);
      // Passing true keeps a cancelled fling out of keepInBounds, which would otherwise start a
      // new animation from inside animateTo.
      onFlingEnd(true);
    }
    transition.finished = true;
    isAnimating = false;
  }

  public void onFlingEnd(boolean cancelled) {
    // Only a fling that ran to its end re-enters keepInBounds.
    if (!cancelled) {
      keepInBounds();
    }
  }

  /** A fling velocity within the platform's limits; too slow a fling gives 0. */
  public int toScrollUnits(float velocity) {
    // With a minimum of 50 and a maximum of 8000, a velocity of 30 gives 0, -9000 gives -8000 and
    // 2000 stays 2000.
    if (Math.abs(velocity) < minFlingVelocity) {
      return 0;
    }
    return Math.round(Math.signum(velocity) * Math.min(Math.abs(velocity), maxFlingVelocity));
  }
}
