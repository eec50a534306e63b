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
  public final Controller dynamicLinks;
  public final SettingsProvider onDownloadCompleteListener;

  public InitTask(
      boolean isDataUsageForNetworkServicesEnabled,
      Controller dynamicLinks,
      SettingsProvider listener) {
    this.isDataUsageForNetworkServicesEnabled = isDataUsageForNetworkServicesEnabled;
    this.dynamicLinks = dynamicLinks;
    this.onDownloadCompleteListener = listener;
  }

  @Override
  public final Object call() {
    if (isDataUsageForNetworkServicesEnabled) {
      ControllerJob job = new ControllerJob(dynamicLinks, 3, onDownloadCompleteListener);
      TaskCompletionSource completion = new TaskCompletionSource();
      Executor executor = dynamicLinks.executor;
      executor.execute(new TaskRunner(job, executor, completion, 9));
    }

    return null;
  }
}
