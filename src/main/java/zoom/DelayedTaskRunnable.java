/*
 * Packs two unrelated jobs into one Runnable, chosen by mode. In mode 0 it is posted on a View.
 * Each run steps a ZoomView's scroller fling and its ZoomTransition, writes the result into
 * currentState, calls applyTransform, and reposts itself through reschedule while anything
 * changed. In mode 1 it runs a wrapped task for an OSTaskController.
 */
package zoom;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.onesignal.LogLevel;
import com.onesignal.Logging;
import com.onesignal.OSTaskController;
import preferences.PreferenceUtils;
import mathutils.FloatUtils;


/**
 * Runs one frame of a ZoomView's fling and zoom animation (mode 0) or one pending task for OSTaskController
 * (mode 1). What owner and task hold depends on mode.
 */
public final class DelayedTaskRunnable implements Runnable {
  // 0: zoom animation tick on a view, 1: pending task wrapper.
  public final int mode;
  /**
   * Mode 0 uses this as the delay in milliseconds passed to postOnAnimationDelayed; mode 1
   * compares it with lastPendingTaskId.
   */
  public long taskId;
  public final Object owner;
  public final Object task;

  /**
   * Mode 1: owner is the OSTaskController and task is the wrapped runnable. taskId stays 0 unless assigned, and
   * run compares it with the counter in owner.lastPendingTaskId.
   */
  public DelayedTaskRunnable(OSTaskController owner, Runnable task) {
    mode = 1;
    this.owner = owner;
    this.task = task;
  }

  /**
   * Mode 0 swaps roles: task holds the ZoomView and owner holds the View that frames are posted
   * on. Setting taskId to 10 makes each frame post 10 ms later.
   */
  public DelayedTaskRunnable(ZoomView owner, View view) {
    mode = 0;
    Intrinsics.checkNotNullParameter(view, "view");
    this.task = owner;
    this.owner = view;
    taskId = 10;
  }

  /**
   * Removing any pending post first keeps at most one frame queued, however often this is called.
   * Works only in mode 0, where owner is a View.
   */
  public final void reschedule() {
    ((View) this.owner).removeCallbacks(this);
    ((View) this.owner).postOnAnimationDelayed(this, this.taskId);
  }

  @Override
  public final void run() {
    boolean changed;
    switch (mode) {
      case 0:
        changed = false;
        if (!(((ZoomView)this.task).scroller.isFinished())) {
          // Position is read before computeScrollOffset so that dx and dy are this frame's step;
          // if currX goes from 100 to 112, dx is 12.
          int currX = ((ZoomView)this.task).scroller.getCurrX();
          int currY = ((ZoomView)this.task).scroller.getCurrY();
          if (((ZoomView)this.task).scroller.computeScrollOffset()) {
            int dx = ((ZoomView)this.task).scroller.getCurrX() - currX;
            changed = true;
            int dy = ((ZoomView)this.task).scroller.getCurrY() - currY;
            ZoomView zoomView = (ZoomView)this.task;
            MatrixState currentState = zoomView.currentState;
            float mx = currentState.translateX;
            float my = currentState.translateY;

            PointF result = ZoomView.scratchPoint;
            PointMapper mapper = zoomView.mapper;
            Intrinsics.checkNotNullParameter(result, "out");
            mapper.mapPoint(mx + dx, my + dy, result);
            float rx = result.x;
            float ry = result.y;


            currentState.setTranslation(rx, ry);
            // When the mapped translation barely differs from the old one, the fling makes no
            // visible progress, so animations are cancelled.
            if (FloatUtils.nearlyEquals(mx, rx) && FloatUtils.nearlyEquals(my, ry)) {
              ((ZoomView)this.task).cancelAnimations();
            }
          }

          // Checked after the step, so onFlingEnd runs only on a frame that began with the
          // scroller still running.
          if (((ZoomView)this.task).scroller.isFinished()) {
            ((ZoomView)this.task).onFlingEnd(false);
          }
        }

        ZoomTransition transition = ((ZoomView)this.task).transition;
        boolean finished = transition.finished;
        if (!finished) {
          if (!finished) {
            long time = SystemClock.elapsedRealtime() - transition.startTime;
            // Transitions last a fixed 300 ms; at or past that, the value snaps to endValue and
            // finished is set, so the last frame lands exactly on the end.
            if (time >= 300L) {
              transition.finished = true;
              transition.currentValue = transition.endValue;
            } else {
              // Example: 150 ms in gives a ratio of 0.5, which the accelerate-decelerate curve
              // also maps to 0.5.
              float ratio = transition.interpolator.getInterpolation((float) time / (float) 300L);
              float endValue = transition.endValue;
              float startPosition = transition.startValue;
              transition.currentValue = PreferenceUtils.lerp(endValue, startPosition, ratio, startPosition);
            }
          }

          ZoomView zoomView = (ZoomView)this.task;
          float currentValue = zoomView.transition.currentValue;
          // Custom pivots are used only when all four are set; a single NaN falls back to each
          // state's translation as its pivot.
          if (!Float.isNaN(zoomView.startPivotX) && !Float.isNaN(((ZoomView)this.task).startPivotY) && !Float.isNaN(((ZoomView)this.task).endPivotX) && !Float.isNaN(((ZoomView)this.task).endPivotY)) {
            ZoomView zoomView1 = (ZoomView)this.task;
            MatrixState currentState2 = zoomView1.currentState;
            MatrixState startState4 = zoomView1.startState;
            float startPivotX = zoomView1.startPivotX;
            float startPivotY = zoomView1.startPivotY;
            MatrixState endState = zoomView1.endState;
            float endPivotX = zoomView1.endPivotX;
            float endPivotY = zoomView1.endPivotY;
            ZoomMath.interpolate(currentState2, startState4, startPivotX, startPivotY, endState, endPivotX, endPivotY, currentValue);
          } else {
            ZoomView zoomView2 = (ZoomView)this.task;
            MatrixState state = zoomView2.currentState;
            Intrinsics.checkNotNullParameter(state, "out");
            MatrixState startState5 = zoomView2.startState;
            Intrinsics.checkNotNullParameter(startState5, "start");
            MatrixState endState2 = zoomView2.endState;
            Intrinsics.checkNotNullParameter(endState2, "end");
            ZoomMath.interpolate(state, startState5, startState5.translateX, startState5.translateY, endState2, endState2.translateX, endState2.translateY, currentValue);
          }

          ZoomView zoomView3 = (ZoomView)this.task;
          // Only the start pivots are reset, which alone sends the next transition down the
          // fallback path unless they are set again.
          if (zoomView3.transition.finished) {
            zoomView3.isAnimating = false;
            zoomView3.startPivotX = Float.NaN;
            zoomView3.startPivotY = Float.NaN;
          }

          // Marked changed on every transition frame, the final one included, so applyTransform
          // shows the end state.
          changed = true;
        }

        if (changed) {
          ((ZoomView)this.task).applyTransform();
        }

        if (changed) {
          reschedule();
        }
        return;
      // The wrapped task runs before the id check; an exception thrown by it leaves run before the
      // check is reached.
      case 1:
        ((Runnable) this.task).run();
        // The executor shuts down only when this task's id still equals the counter in lastPendingTaskId.
        if (((OSTaskController) this.owner).lastPendingTaskId.get() == this.taskId) {
          Logging.b(LogLevel.INFO, "Last Pending Task has ran, shutting down", null);
          ((OSTaskController) this.owner).d.shutdown();
        }
        return;
    }
  }

  @Override
  public final String toString() {
    int i = mode;
    switch (i) {
      case 1:
        return "PendingTaskRunnable{innerTask=" + task + ", taskId=" + taskId + "}";
    }
    return super.toString();
  }
}
