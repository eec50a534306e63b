/*
 * Runs a duplicate-photo scan and shows its progress. onCreate saves the current session id and
 * picks the animation to match the theme. If the launching intent carries "similarScan", the scan
 * starts at once; otherwise the screen waits for the start button. startScan writes thresholds
 * into the static fields of DuplicateRegistry based on the saved level, then runs either the
 * similar task or the exact task on the thread pool. The task reports back through updateProgress
 * and showScanStatus, which both post work to the UI thread. Leaving the screen calls
 * DuplicateRegistry.clearRegistry, and openDuplicateImages moves on to the results screen.
 */
package com.landetia.galleryapp.action;

import activities.BaseActivity;
import activities.ProgressUpdateTask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import app.picker.ActionClickListener;

import app.misc.NavigationUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import clicks.ScreenClickListener;
import com.landetia.galleryapp.R;

import app.binding.ScreenBinder;
import app.ui.bindings.DuplicateScanBinding;

import belverix.TaskRunner;

import dupes.ExactDuplicateTask;
import dupes.HashGroupTask;
import dupes.NameGroupTask;
import dupes.SimilarDuplicateTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

import registry.DuplicateRegistry;

import listener.ScanProgressListener;

import tasks.StatusRunnable;

import theme.ThemeRefresher;

public final class DuplicatePhotoScanAction extends BaseActivity implements ScanProgressListener {
    public static final int STABILITY;
    /**
     * Both task fields are null until startScan assigns them.
     */
    public SimilarDuplicateTask similarSearchTask;
    public int scanCount;
    /**
     * Read from the intent in onCreate. False, the default, selects the exact scan.
     */
    public boolean isSimilarScan;
    public ExactDuplicateTask exactSearchTask;
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(5, this));

    static {
        STABILITY = 0;
    }

    /**
     * Opens the results screen, tagged as exact with both recovery pop-ups off. It then finishes
     * this screen, so pressing back from the results does not return to the scan.
     */
    public final void openDuplicateImages() {
      try {
          Intent intent = new Intent(this, DuplicateImagesAction.class);
          intent.putExtra("memoryPopUpAndRecoverPopUp", "showMemoryPopUp");
          intent.putExtra("tS", "exact");

          intent.putExtra("showSimilarRegainedPopUpExact", false);
          intent.putExtra("showSimilarRegainedPopUpSimilar", false);

          // The "similarScan" extra is added only for similar scans, so for an exact scan the
          // results screen finds no such extra at all.
          if (isSimilarScan) {
              intent.putExtra("similarScan", true);
          }

          startActivity(intent);
          finish();

      } catch (IllegalArgumentException e) {
      }
    }

  public final DuplicateScanBinding getBinding() {
        return (DuplicateScanBinding) binding.getValue();
    }

    public final void startScan() {
        // Read the saved scan level and set the thresholds for it
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(DuplicateRegistry.PREFS_NAME, Context.MODE_PRIVATE);
        // The level defaults to 7 when none is saved, which gives minGroupSize 10, similarLimit 26
        // and exactLimit 68. A level outside 1–10 matches no branch and leaves the values from an
        // earlier scan in place.
        int level = prefs.getInt(DuplicateRegistry.KEY_LEVEL, 7);
        if (level == 1) {
            DuplicateRegistry.minGroupSize = 10;
            DuplicateRegistry.similarLimit = 15;
            DuplicateRegistry.exactLimit = 20;
        } else if (level == 2) {
            DuplicateRegistry.minGroupSize = 10;
            DuplicateRegistry.similarLimit = 16;
            DuplicateRegistry.exactLimit = 21;
        } else if (level == 3) {
            DuplicateRegistry.minGroupSize = 10;
            DuplicateRegistry.similarLimit = 17;
            DuplicateRegistry.exactLimit = 22;
        } else if (level == 4) {
            DuplicateRegistry.minGroupSize = 10;
            DuplicateRegistry.similarLimit = 18;
            DuplicateRegistry.exactLimit = 23;
        } else if (level == 5) {
            DuplicateRegistry.minGroupSize = 10;
            DuplicateRegistry.similarLimit = 19;
            DuplicateRegistry.exactLimit = 24;
        } else if (level == 6) {
            DuplicateRegistry.minGroupSize = 10;
            DuplicateRegistry.similarLimit = 25;
            DuplicateRegistry.exactLimit = 65;
        } else if (level == 7) {
            DuplicateRegistry.minGroupSize = 10;
            DuplicateRegistry.similarLimit = 26;
            DuplicateRegistry.exactLimit = 68;
        } else if (level == 8) {
            DuplicateRegistry.minGroupSize = 10;
            DuplicateRegistry.similarLimit = 28;
            DuplicateRegistry.exactLimit = 70;
        } else if (level == 9) {
            DuplicateRegistry.minGroupSize = 10;
            DuplicateRegistry.similarLimit = 30;
            DuplicateRegistry.exactLimit = 75;
        } else if (level == 10) {
            // Level 10 is the only level that raises minGroupSize, from 10 to 15.
            DuplicateRegistry.minGroupSize = 15;
            DuplicateRegistry.similarLimit = 32;
            DuplicateRegistry.exactLimit = 81;
        }
        // This screen is passed to each task both as its activity and as its progress listener.
        similarSearchTask = new SimilarDuplicateTask(this, getApplicationContext(), this);
        exactSearchTask = new ExactDuplicateTask(this, getApplicationContext(), this);
        new HashGroupTask(this, this, this);
        new NameGroupTask(this, getApplicationContext(), this);
      if (isSimilarScan) {
            // Only the result collections of the chosen scan type are cleared, so the other type's
            // earlier results stay in the registry.
            DuplicateRegistry.similarGroups.clear();
            // THREAD_POOL_EXECUTOR lets the task run in parallel instead of queuing behind other
            // AsyncTasks on the serial default executor.
            similarSearchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        } else {
            DuplicateRegistry.exactGroups.clear();
            DuplicateRegistry.exactSeen.clear();
            exactSearchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        }
    }

    @Override
    public final void onBackPressed() {
        // Four task objects are built, and the activity each one holds is passed to clearRegistry
        // with true. onCreate, by contrast, calls it with false before a scan.
        Context applicationContext = getApplicationContext();
        SimilarDuplicateTask similar = new SimilarDuplicateTask(this, applicationContext, this);
        Context context = similar.context;
        ScanProgressListener listener = similar.listener;
        Activity activity = similar.activity;
        new SimilarDuplicateTask(activity, context, listener);
        DuplicateRegistry.clearRegistry(activity, true);
        Context applicationContext2 = getApplicationContext();
        ExactDuplicateTask exact = new ExactDuplicateTask(this, applicationContext2, this);
        Context context2 = exact.context;
        ScanProgressListener listener2 = exact.listener;
        Activity activity2 = exact.activity;
        new ExactDuplicateTask(activity2, context2, listener2);
        DuplicateRegistry.clearRegistry(activity2, true);
        HashGroupTask hash = new HashGroupTask(this, this, this);
        Activity activity3 = hash.activity;
        Context context3 = hash.appContext;
        ScanProgressListener listener3 = hash.callback;
        new HashGroupTask(activity3, context3, listener3);
        DuplicateRegistry.clearRegistry(activity3, true);
        Context applicationContext3 = getApplicationContext();
        NameGroupTask name = new NameGroupTask(this, applicationContext3, this);
        Context context4 = name.context;
        ScanProgressListener listener4 = name.callback;
        Activity activity4 = name.activity;
        new NameGroupTask(activity4, context4, listener4);
        DuplicateRegistry.clearRegistry(activity4, true);
        // super.onBackPressed comes last, so all the clearing is done before the screen closes.
        super.onBackPressed();
    }
  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(getBinding().root);

    // Store the current scan session id
    String scanSessionId = DuplicateRegistry.scanSessionId;
    // commit writes the session id at once, before any scan can start from this onCreate.
    getSharedPreferences(DuplicateRegistry.SESSION_PREFS, Context.MODE_PRIVATE)
            .edit()
            .putString(DuplicateRegistry.KEY_SESSION, scanSessionId)
            .commit();

    DuplicateScanBinding binding = getBinding();

    int defaultBackgroundColor = ThemeRefresher.getBackgroundColor(this);
    int backgroundBlackColor = getResources().getColor(R.color.backgroundBlack);
     // The dark animation is used only when the theme background exactly equals the
     // backgroundBlack colour. Every other background gets the white animation.
     if (defaultBackgroundColor == backgroundBlackColor) {
      binding.scanAnimation.setAnimation(R.raw.scanning_dark);
    } else {
   binding.scanAnimation.setAnimation(R.raw.scanning_white);
    }


  // Only the presence of the extra is checked here. An extra set to false still starts a scan
  // right away, but an exact one, because isSimilarScan then reads false.
  if (getIntent().hasExtra("similarScan")) {
      binding.startButton.setVisibility(View.GONE);
      binding.scanningLayout.setVisibility(View.VISIBLE);
      isSimilarScan = getIntent().getBooleanExtra("similarScan", false);

      // Play the scanning animation
      LottieAnimationView scanAnimation = binding.scanAnimation;
      scanAnimation.playAnimation();
      // The stop flag that an earlier scan screen left set is cleared, as "scan now" does.
      DuplicateRegistry.clearRegistry(this, false);
      startScan();
  } else {
      // Pause the scanning animation
      LottieAnimationView scanAnimation = binding.scanAnimation;
      // Without the extra, nothing scans until the start button's listener acts.
      scanAnimation.pauseAnimation();
  }

    MaterialToolbar materialToolbar = binding.topToolbar;
  materialToolbar.setNavigationOnClickListener(new ScreenClickListener(15, this));

    binding.startButton.setOnClickListener(new ActionClickListener(this, 8, binding));
  }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the similar and exact registries are cleared here, after super.onDestroy. The hash
        // and name calls happen in onBackPressed alone.
        Context applicationContext = getApplicationContext();
        SimilarDuplicateTask similar = new SimilarDuplicateTask(this, applicationContext, this);
        Context context = similar.context;
        ScanProgressListener listener = similar.listener;
        Activity activity = similar.activity;
        new SimilarDuplicateTask(activity, context, listener);
        DuplicateRegistry.clearRegistry(activity, true);
        Context applicationContext2 = getApplicationContext();
        ExactDuplicateTask exact = new ExactDuplicateTask(this, applicationContext2, this);
        Context context2 = exact.context;
        ScanProgressListener listener2 = exact.listener;
        Activity activity2 = exact.activity;
        new ExactDuplicateTask(activity2, context2, listener2);
        DuplicateRegistry.clearRegistry(activity2, true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Colours are applied again on every resume, so a theme changed while the screen was away
        // takes effect.
        updateStatusBarColor(ThemeRefresher.getBackgroundColor(this));
        MaterialToolbar topToolbar = getBinding().topToolbar;
        updateToolbarColors(topToolbar, ThemeRefresher.getBackgroundColor(this));
      getBinding().startButton.setBackgroundTintList(ColorStateList.valueOf(ThemeRefresher.getPrimaryColor(this)));
      DuplicateScanBinding binding = getBinding();
      binding.percentageText.setTextColor(ThemeRefresher.getPrimaryColor(this));
      binding.timeText.setTextColor(ThemeRefresher.getTextColor(this));
      // The status text uses the text colour at 80% alpha.
      binding.statusText.setTextColor(NavigationUtils.withAlpha(0.8f, ThemeRefresher.getTextColor(this)));
      ColorStateList progressTint = ColorStateList.valueOf(ThemeRefresher.getPrimaryColor(this));
   binding.progressBar.setProgressTintList(progressTint);
    }

    public final void updateProgress(int progress, int duplicateCount, String duplicateType, String duplicateImagePath) {
        // The scan task runs on the thread pool, so the view update is posted with runOnUiThread,
        // because views may only be changed on the main thread.
        runOnUiThread(new ProgressUpdateTask(duplicateType, this, duplicateCount, duplicateImagePath, progress));
    }

    public final void showScanStatus(String... statuses) {
        // Only the first status is checked, ignoring case. Other values do nothing, and an empty
        // call throws ArrayIndexOutOfBoundsException.
        if (StringsKt.equals(statuses[0], "scanning", true)) {
            runOnUiThread(new StatusRunnable(1, this));
        } else if (StringsKt.equals(statuses[0], "sorting", true)) {
            runOnUiThread(new TaskRunner(28, this));
        }
    }
}
