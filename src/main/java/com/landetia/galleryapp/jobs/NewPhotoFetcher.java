package com.landetia.galleryapp.jobs;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.provider.MediaStore;

import java.util.List;

/** The job that learns of new photos and videos, as far as TaskRunnable kind 26 needs it. */
public class NewPhotoFetcher extends JobService {
    public static final List<String> imageUriSegments = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPathSegments();
    public static final List<String> videoUriSegments = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.getPathSegments();

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
