/*
 * Keeps one OkHttpClient shared by the lazily built StatusApi and by download, so both use its
 * connection pool and settings. getStatusApi builds the Retrofit service on its first call and
 * returns that same instance afterwards.
 */
package app.status.data;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one StatusApi client (Gson answers, Observable calls) and the download of a media file.
 * Every StatusApi call names its full address with @Url, so the base address is never called.
 */
public class StatusApiClient {

    public static OkHttpClient okHttpClient = new OkHttpClient();
    public static StatusApi statusApi;

    public static StatusApi getStatusApi() {
        if (statusApi == null) {
            statusApi = new Retrofit.Builder().baseUrl("http://127.0.0.1/").client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(StatusApi.class);
        }
        return statusApi;
    }

    /**
     * Saves the bytes at url into dir under the last segment of its path; blocking.
     */
    public static File download(String url, File dir) throws IOException {
        List<String> segments = HttpUrl.get(url).pathSegments();
        File file = new File(dir, segments.get(segments.size() - 1));
        // try-with-resources closes the response, releasing its body and connection, on every path
        // including the throw below.
        try (Response response = okHttpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // copyInputStreamToFile creates missing parent folders and overwrites a file of the
            // same name.
            FileUtils.copyInputStreamToFile(response.body().byteStream(), file);
        }
        return file;
    }
}
