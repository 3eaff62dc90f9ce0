/*
 * Takes a pasted or shared link and fetches the page through the shared OkHttp client on an io
 * thread. It then finds the video address in the page markup, downloads it with
 * StatusApiClient.download, and reports back on the main thread. saveVideo is static and touches
 * no view, so all screen updates stay in onSaved and onFailed.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.status.data.StatusApiClient;
import app.status.video.saver.player.core.data.StatusUtils;
import app.ui.databinding.FacebookBinding;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the video a Facebook page declares (its og:video meta tag) into the Facebook download
 * folder.
 */
public class FacebookActivity extends AppCompatActivity {

    /**
     * Facebook's address, opened by the open-Facebook row when the app is not installed.
     */
    public static String facebookUrl = "https://www.facebook.com/";
    /**
     * Group 1 is the content value of the first og:video, og:video:url or og:video:secure_url tag.
     * The property attribute must come before content, with only whitespace between them and
     * double quotes around both values, or the tag is not found.
     */
    public static final Pattern VIDEO_META =
            Pattern.compile("property=\"og:video(?::url|:secure_url)?\"\\s+content=\"([^\"]+)\"");

    public FacebookBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook);
        // Text shared into the app arrives under CopyIntent and fills in the link field.
        String copyText = getIntent().getStringExtra("CopyIntent");
        if (copyText != null) {
            binding.urlEditText.setText(copyText);
        }
        binding.backImage.setOnClickListener(view -> finish());
        binding.aboutImage.setOnClickListener(view -> StatusUtils.openHowTo(this, "fb"));
        binding.howToDownloadButton.setOnClickListener(view -> StatusUtils.openHowTo(this, "fb"));
        binding.openFacebookLayout.setOnClickListener(view -> StatusUtils.openApp(this, "com.facebook.katana", facebookUrl));
        binding.pasteText.setOnClickListener(view -> StatusUtils.paste(this, binding.urlEditText));
        binding.downloadButton.setOnClickListener(view -> download());
    }

    public void download() {
        // Surrounding spaces are trimmed. A blank link stops here with a toast and no request.
        String url = binding.urlEditText.getText().toString().trim();
        if (url.isEmpty()) {
            Toast.makeText(this, R.string.dl_enter_link, Toast.LENGTH_SHORT).show();
            return;
        }
        // The network work runs on the io scheduler, and the results come back on the main thread,
        // where the toasts are shown.
        Observable.fromCallable(() -> saveVideo(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaved, this::onFailed);
    }

    /**
     * Returns the saved file's path, or "" when the page declares no video.
     */
    public static String saveVideo(String url) throws IOException {
        String page;
        // try-with-resources closes the response, so the body is read into a String before the
        // block ends.
        try (Response response = StatusApiClient.okHttpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            // A status outside 2xx throws, which ends in onFailed rather than onSaved.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            page = response.body().string();
        }
        Matcher matcher = VIDEO_META.matcher(page);
        // A page with no matching tag is not an error. The empty string tells onSaved to report
        // that there is no video.
        if (!matcher.find()) {
            return "";
        }
        // Undoes the HTML escaping of ampersands in the attribute: for example, v.mp4?a=1&amp;b=2
        // becomes v.mp4?a=1&b=2. No other entity is decoded.
        return StatusApiClient.download(matcher.group(1).replace("&amp;", "&"), new File(StatusUtils.facebookPath)).getPath();
    }

    /**
     * Receives saveVideo's result on the main thread. Empty means no video tag was found; anything
     * else is the saved path.
     */
    public void onSaved(String path) {
        if (path.isEmpty()) {
            Toast.makeText(this, R.string.dl_no_video, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.saved_to) + path, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Any exception from the request or the download lands here, including the IOException thrown
     * for a bad HTTP status.
     */
    public void onFailed(Throwable error) {
        error.printStackTrace();
        Toast.makeText(this, R.string.dl_failed, Toast.LENGTH_SHORT).show();
    }
}
