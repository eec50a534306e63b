/*
 * Turns touch gestures from Android's GestureDetector and ScaleGestureDetector into changes of a
 * ZoomView. Pinches and drags edit currentState's matrix directly and set dirty, a fling starts
 * the ZoomView's scroller, and a double tap hands a target MatrixState to animateTo. Scroll, fling
 * and pinch are ignored while the ZoomView's transition is unfinished, and the scaling and
 * scrolling flags kept on ZoomView gate later events.
 */
package zoom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import kotlin.jvm.internal.Intrinsics;

public final class GestureListener implements
    GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener,
    ScaleGestureDetector.OnScaleGestureListener {

  public final ZoomView owner;

  public GestureListener(ZoomView zoomView) {
    this.owner = zoomView;
  }

  @Override
  public final boolean onDoubleTap(MotionEvent event) {
    // Returns false and leaves the work to onDoubleTapEvent, which can wait for the second tap's
    // ACTION_UP.
    Intrinsics.checkNotNullParameter(event, "event");
    return false;
  }

  @Override
  public final boolean onDoubleTapEvent(MotionEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    ZoomView zoomView = this.owner;
    ZoomSettings settings = zoomView.settings;
    if (!settings.enabled) {
      return false;
    }

    int actionMasked = event.getActionMasked();
    // Acting only on the second tap's up event, and not during a pinch, gives one zoom per double
    // tap.
    if (actionMasked != MotionEvent.ACTION_UP || zoomView.scaling) {
      return false;
    }

    // The event is consumed with true even when doubleTapZoom is off, as long as zooming is
    // enabled.
    if (settings.doubleTapZoom) {
      float x = event.getX();
      float y = event.getY();

      ZoomLimits zoomLimits = zoomView.limits;

      MatrixState currentState = zoomView.currentState;

      Intrinsics.checkNotNullParameter(currentState, "state");

      ZoomBounds zoomBounds = zoomLimits.zoomBounds;
      zoomBounds.load(currentState);
      float max = zoomBounds.maxScale;

      // Below the midpoint between the start scale and max the target is max, otherwise the start
      // scale. With max 3 the midpoint is 2, so scale 1 goes to 3 and scale 3 back to 1.
      if (currentState.scale >= 0.5f * (max + zoomBounds.minScale)) {
        max = zoomBounds.minScale;
      }

      MatrixState newState = new MatrixState();
      newState.set(currentState);
      newState.zoomAt(max, x, y);

      zoomView.animateTo(newState, true);
    }

    return true;
  }

  @Override
  public final boolean onDown(MotionEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    // Each new touch clears flingSuppressed and calls cancelAnimations before any scroll, fling or
    // scale of that gesture is handled.
    this.owner.flingSuppressed = false;
    this.owner.cancelAnimations();
    return false;
  }

  @Override
  public final boolean onFling(
      MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    Intrinsics.checkNotNullParameter(e1, "e1");
    Intrinsics.checkNotNullParameter(e2, "e2");
    ZoomView zoomView = this.owner;
    // A fling during an unfinished transition returns false and leaves the transition running.
    if (zoomView.transition.finished) {
      zoomView.cancelAnimations();


      PointMapper mapper = zoomView.mapper;
      MatrixState currentState = zoomView.currentState;

      mapper.loadBounds(currentState);
      float translateX = currentState.translateX;
      float translateY = currentState.translateY;
      float[] value = PointMapper.values;
      value[0] = translateX;
      value[1] = translateY;
      mapper.bounds.union(translateX, translateY);

      // The fling starts at the rounded translation with 90% of the velocity passed through
      // toScrollUnits; the integer extremes give the scroller no bounds of its own.
      zoomView.scroller.fling(Math.round(currentState.translateX),
                              Math.round(currentState.translateY),
                              zoomView.toScrollUnits(velocityX * 0.9f),
                              zoomView.toScrollUnits(velocityY * 0.9f),
                              Integer.MIN_VALUE, Integer.MAX_VALUE,
                              Integer.MIN_VALUE, Integer.MAX_VALUE);
      zoomView.taskRunner.reschedule();
      return true;
    }


    return false;
  }

  @Override
  public final void onLongPress(MotionEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    ZoomView zoomView = this.owner;
    if (zoomView.settings.enabled) {
     zoomView.view.performLongClick();
    }
  }

  // scale_gesture
  @Override
  public final boolean onScale(ScaleGestureDetector detector) {
    Intrinsics.checkNotNullParameter(detector, "detector");
    ZoomView zoomView = this.owner;
    // Pinches are ignored while zooming is disabled or while a transition runs.
    if (!zoomView.settings.enabled || !zoomView.transition.finished) {
      return false;
    }
    float scaleFactor = detector.getScaleFactor();


    // The focus becomes startPivotX and startPivotY and serves as the postScale pivot, so the
    // point between the fingers stays in place.
    zoomView.startPivotX = detector.getFocusX();
    zoomView.startPivotY = detector.getFocusY();

    MatrixState currentState = zoomView.currentState;
    currentState.matrix.postScale(scaleFactor, scaleFactor, zoomView.startPivotX, zoomView.startPivotY);
    currentState.apply(true, false);

    zoomView.dirty = true;
    return true;
  }

  @Override
  public final boolean onScaleBegin(ScaleGestureDetector detector) {
    Intrinsics.checkNotNullParameter(detector, "detector");

    ZoomView zoomView = this.owner;
    // Returning settings.enabled tells ScaleGestureDetector to ignore the rest of the pinch when
    // zooming is disabled.
    boolean scaling = zoomView.settings.enabled;
    zoomView.scaling = scaling;
    return scaling;
  }

  @Override
  public final void onScaleEnd(ScaleGestureDetector detector) {
    Intrinsics.checkNotNullParameter(detector, "detector");
    this.owner.scaling = false;
    this.owner.scaleEnded = true;
  }

  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    Intrinsics.checkNotNullParameter(e1, "e1");
    Intrinsics.checkNotNullParameter(e2, "e2");
    ZoomView zoomView = this.owner;
    if (!zoomView.transition.finished) {
      return false;
    }

    // Scrolling starts once either axis moves past touchSlop from the down event; with touchSlop
    // 8, a move of 5 px in x and 9 px in y qualifies.
    if (!zoomView.scrolling) {
      float abs = Math.abs(e2.getX() - e1.getX());
      float touchSlop = zoomView.touchSlop;
      boolean newScrolling = abs > touchSlop ||
              Math.abs(e2.getY() - e1.getY()) > touchSlop;

      zoomView.scrolling = newScrolling;
      // The event that first crosses the slop only sets scrolling and returns false; translation
      // starts with the next event.
      if (newScrolling) {
        return false;
      }
    }

    if (zoomView.scrolling) {
      MatrixState currentState = zoomView.currentState;
      // distanceX and distanceY are the previous position minus the current one, so they are
      // negated to move the content with the finger.
      currentState.matrix.postTranslate(-distanceX, -distanceY);
      currentState.apply(false, false);

      zoomView.dirty = true;
    }
    return zoomView.scrolling;

  }

  @Override
  public final void onShowPress(MotionEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
  }

  @Override
  public final boolean onSingleTapConfirmed(MotionEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    ZoomView zoomView = this.owner;
    if (!zoomView.settings.enabled) {
     return false;
    }


    // A confirmed single tap is forwarded as a click only when zooming is enabled, and the event
    // is never reported as consumed.
    zoomView.view.performClick();
    return false;
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    ZoomView zoomView = this.owner;
    if (zoomView.settings.enabled) {
      return false;
    }

    zoomView.view.performClick();
    return false;
  }
}
