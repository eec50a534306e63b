package download;

import com.squareup.picasso.Downloader;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Picasso's downloader for images that are not on the device: one shared OkHttp client. */
public final class GalleryDownloader implements Downloader {
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public Response load(Request request) throws IOException {
        return client.newCall(request).execute();
    }

    @Override
    public void shutdown() {
        client.dispatcher().executorService().shutdown();
        client.connectionPool().evictAll();
    }
}
