package com.landetia.galleryapp.jobs;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.provider.MediaStore;

import java.util.List;

import app.prefs.TaskRunnable;
import core.FeatureFlags;
import kotlin.Unit;

/**
 * The job that learns of new photos and videos: the media store's change of an image or video
 * starts it, and TaskRunnable kind 26 caches the new files and refreshes their folders.
 */
public class NewPhotoFetcher extends JobService {
    public static final List<String> imageUriSegments = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPathSegments();
    public static final List<String> videoUriSegments = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.getPathSegments();

    private static final int JOB_ID = 1;

    /** Waits for the next change under the media store's images or videos. */
    public static void scheduleJob(Context context) {
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(context, NewPhotoFetcher.class));
        builder.addTriggerContentUri(new JobInfo.TriggerContentUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS));
        builder.addTriggerContentUri(new JobInfo.TriggerContentUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS));
        context.getSystemService(JobScheduler.class).schedule(builder.build());
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        FeatureFlags.runInBackground(() -> {
            // A content trigger fires once, so the job waits for the next change again.
            scheduleJob(this);
            new TaskRunnable(params, 26, this).invoke();
            jobFinished(params, false);
            return Unit.INSTANCE;
        });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
