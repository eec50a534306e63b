/*
 * Acts as a Callable that, only when the data-usage flag given at construction is true, builds a
 * ControllerJob for the controller and settings provider and queues it through a TaskRunner on the
 * controller's own executor. The call never waits for that work.
 */
package app.analytics;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import jobs.ControllerJob;

import listeners.SettingsProvider;

import runners.TaskRunner;

import com.google.android.gms.tasks.TaskCompletionSource;

import work.Controller;

/**
 * When enabled, runs a {@link ControllerJob} on the controller's executor.
 */
public final class InitTask implements Callable<Object> {

  public final boolean isDataUsageForNetworkServicesEnabled;
  public final Controller controller;
  public final SettingsProvider onDownloadCompleteListener;

  public InitTask(
      boolean isDataUsageForNetworkServicesEnabled,
      Controller controller,
      SettingsProvider listener) {
    this.isDataUsageForNetworkServicesEnabled = isDataUsageForNetworkServicesEnabled;
    this.controller = controller;
    this.onDownloadCompleteListener = listener;
  }

  @Override
  public final Object call() {
    if (isDataUsageForNetworkServicesEnabled) {
      ControllerJob job = new ControllerJob(controller, 3, onDownloadCompleteListener);
      // This completion source is passed only into the runner, so nothing here observes its task.
      TaskCompletionSource completion = new TaskCompletionSource();
      Executor executor = controller.executor;
      executor.execute(new TaskRunner(job, executor, completion, 9));
    }

    // Returns null whether or not a job was queued, and before a queued job has run.
    return null;
  }
}
