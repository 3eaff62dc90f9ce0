/*
 * Takes a pasted or shared tweet link and pulls the numeric tweet id out of it. It then asks the
 * video service for that tweet's media, downloads the first mp4 entry into the Twitter folder off
 * the main thread, and reports the saved path or the failure on the main thread as a toast. The
 * remaining buttons only close the screen, open help, open the app (falling back to twitterUrl) or
 * paste the clipboard.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.status.data.StatusApiClient;
import app.status.data.VideoEntry;
import app.status.data.VideoListResponse;
import app.status.video.saver.player.core.data.StatusUtils;
import app.ui.databinding.TwitterBinding;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Downloads a tweet's video: the video service lists the tweet's media for its id, and the mp4
 * among them is saved into the Twitter download folder.
 */
public class TwitterActivity extends AppCompatActivity {

    /**
     * Twitter's address, opened by the open-Twitter row when the app is not installed.
     */
    public static String twitterUrl = "https://twitter.com/";
    /**
     * The video service that lists a tweet's media (form field "id").
     */
    public static String videoServiceUrl = "https://twitter-video.example/api/videos";
    /**
     * Matches "/status/" or "/statuses/" followed by digits. For a link ending in
     * "/status/1234?s=20", group 1 is "1234".
     */
    public static final Pattern TWEET_ID = Pattern.compile("/status(?:es)?/(\\d+)");

    public TwitterBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_twitter);
        // Text handed over by another screen under "CopyIntent" prefills the field. Without it,
        // the field starts empty.
        String copyText = getIntent().getStringExtra("CopyIntent");
        if (copyText != null) {
            binding.urlEditText.setText(copyText);
        }
        binding.backImage.setOnClickListener(view -> finish());
        binding.aboutImage.setOnClickListener(view -> StatusUtils.openHowTo(this, "tw"));
        binding.howToDownloadButton.setOnClickListener(view -> StatusUtils.openHowTo(this, "tw"));
        binding.openTwitterLayout.setOnClickListener(view -> StatusUtils.openApp(this, "com.twitter.android", twitterUrl));
        binding.pasteText.setOnClickListener(view -> StatusUtils.paste(this, binding.urlEditText));
        binding.downloadButton.setOnClickListener(view -> download());
    }

    public void download() {
        String url = binding.urlEditText.getText().toString().trim();
        if (url.isEmpty()) {
            Toast.makeText(this, R.string.dl_enter_link, Toast.LENGTH_SHORT).show();
            return;
        }
        // find() scans for the pattern anywhere, so a leading domain or trailing query text does
        // not stop a match.
        Matcher matcher = TWEET_ID.matcher(url);
        if (!matcher.find()) {
            Toast.makeText(this, R.string.tw_no_id, Toast.LENGTH_SHORT).show();
            return;
        }
        // map sits before observeOn, so the download runs with the request rather than on the main
        // thread. Only onSaved and onFailed are moved to the main thread.
        StatusApiClient.getStatusApi().fetchVideos(videoServiceUrl, matcher.group(1))
                .map(TwitterActivity::saveVideo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaved, this::onFailed);
    }

    /**
     * Returns the saved file's path, or "" when no item is an mp4.
     */
    public static String saveVideo(VideoListResponse response) throws IOException {
        // A null list is treated like a list with no mp4. Only the first mp4 entry is saved, even
        // when several exist.
        if (response.getVideos() != null) {
            for (VideoEntry entry : response.getVideos()) {
                if ("video/mp4".equals(entry.getType())) {
                    // An IOException thrown here ends the stream and reaches onFailed instead of
                    // onSaved.
                    return StatusApiClient.download(entry.getUrl(), new File(StatusUtils.twitterPath)).getPath();
                }
            }
        }
        return "";
    }

    public void onSaved(String path) {
        // The empty string is saveVideo's signal that the tweet had no mp4.
        if (path.isEmpty()) {
            Toast.makeText(this, R.string.dl_no_video, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.saved_to) + path, Toast.LENGTH_LONG).show();
        }
    }

    public void onFailed(Throwable error) {
        error.printStackTrace();
        Toast.makeText(this, R.string.dl_failed, Toast.LENGTH_SHORT).show();
    }
}
