package com.landetia.galleryapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.databases.GalleryDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.gallery.support.AppUtils;
import gallery.ui.MediaStoreProvider;

/** A new photo reported by the media store lands in the media cache, and its folder in the folders cache. */
@RunWith(GalleryTestRunner.class)
public class NewPhotoFetcherTest {
    @After
    public void closeDatabase() {
        AppUtils.getDatabase(RuntimeEnvironment.getApplication()).close();
        GalleryDatabase.instance = null;
    }

    @Test
    public void aTriggeredNewImageIsCached() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        folder.mkdirs();
        File photo = new File(folder, "new.jpg");
        photo.createNewFile();
        MediaStoreProvider.register(photo.getPath());
        NewPhotoFetcher fetcher = Robolectric.buildService(NewPhotoFetcher.class).create().get();
        JobParameters params = new JobParameters(null, null, 1, null, null, null, 0, false, false, false,
                new Uri[]{Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")}, new String[]{"media"}, null);

        // The app's start schedules the job; it is cancelled here to see it waiting again after a run.
        JobScheduler scheduler = fetcher.getSystemService(JobScheduler.class);
        assertEquals(1, scheduler.getAllPendingJobs().size());
        scheduler.cancelAll();
        assertTrue(fetcher.onStartJob(params));
        for (int i = 0; i < 200 && !shadowOf(fetcher).getIsJobFinished(); i++) {
            Thread.sleep(50);
        }
        assertEquals(photo.getPath(), AppUtils.getDatabase(fetcher).mediumDao().getAll().get(0).path);
        assertEquals(folder.getPath(), AppUtils.getDatabase(fetcher).directoryDao().getAll().get(0).path);
        // The job waits for the next change again.
        assertEquals(1, scheduler.getAllPendingJobs().size());
    }
}
