/*
 * Downloads Instagram posts and stories into StatusUtils.instagramPath. For a link, download calls
 * fetchUser, and saveItems passes each carousel child, video or image to StatusApiClient.download
 * off the main thread before onSaved reports a file count. Logging in stores a cookie in shared
 * preferences. With it, fetchTray fills users, tapping a user fills stories through fetchStories,
 * and tapping a story calls saveStory. The users and stories lists back the two adapters, so they
 * are only cleared and refilled in place, on the main thread.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.status.data.StatusApiClient;
import app.status.data.TrayItem;
import app.status.data.User;
import app.status.data.UserAdapter;
import app.status.video.saver.player.core.data.StatusUtils;
import app.ui.databinding.InstagramBinding;

import com.bumptech.glide.Glide;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Downloads the video, image or carousel of an Instagram link and, once logged in, the stories of
 * the users in the tray, into the Instagram download folder.
 */
public class InstagramActivity extends AppCompatActivity {

    /**
     * Instagram's address: every address this screen and the login screen call is built on it.
     */
    public static String instagramUrl = "https://www.instagram.com/";
    /**
     * Passed with the cookie to every StatusApi call made here.
     */
    public static final String USER_AGENT = "Instagram 219.0.0.12.117 Android";
    /**
     * Request code for LoginActivity. onActivityResult re-reads the cookie only for this code.
     */
    public static final int LOGIN_REQUEST = 100;

    public InstagramBinding binding;
    /**
     * Empty means logged out. It is still sent, empty, with link downloads.
     */
    public String cookie = "";
    /**
     * Backing list of userAdapter, refilled in place because the adapter holds this instance.
     */
    public ArrayList<TrayItem> users = new ArrayList<>();
    /**
     * Story media objects that storyAdapter shows and saveStory reads by position.
     */
    public ArrayList<JsonObject> stories = new ArrayList<>();
    public UserAdapter userAdapter;
    public StoryAdapter storyAdapter = new StoryAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram);
        String copyText = getIntent().getStringExtra("CopyIntent");
        if (copyText != null) {
            binding.urlEditText.setText(copyText);
        }
        binding.backImage.setOnClickListener(view -> finish());
        binding.aboutImage.setOnClickListener(view -> StatusUtils.openHowTo(this, "insta"));
        binding.howToDownloadButton.setOnClickListener(view -> StatusUtils.openHowTo(this, "insta"));
        binding.openInstagramLayout.setOnClickListener(view -> StatusUtils.openApp(this, "com.instagram.android", instagramUrl));
        binding.pasteText.setOnClickListener(view -> StatusUtils.paste(this, binding.urlEditText));
        binding.downloadButton.setOnClickListener(view -> download());
        binding.loginSwitch.setOnClickListener(view -> onLoginSwitch());

        // The adapter reports a row position, which is mapped back to that TrayItem's User to load
        // the user's stories.
        userAdapter = new UserAdapter(this, users, position -> fetchStories(users.get(position).getUser()));
        binding.userList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.userList.setAdapter(userAdapter);
        binding.storiesList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.storiesList.setAdapter(storyAdapter);

        // A saved cookie restores the logged-in state: the switch is on, the login hint is hidden
        // and the tray is loaded.
        cookie = getPrefs().getString(LoginActivity.COOKIE, "");
        binding.loginSwitch.setChecked(!cookie.isEmpty());
        binding.loginText.setVisibility(cookie.isEmpty() ? View.VISIBLE : View.GONE);
        if (!cookie.isEmpty()) {
            fetchTray();
        }
    }

    public SharedPreferences getPrefs() {
        // The same preferences file LoginActivity writes the cookie to, read under the same COOKIE
        // key.
        return getSharedPreferences(LoginActivity.PREFS, MODE_PRIVATE);
    }

    /**
     * The link's post data is its path, without the query, on instagramUrl, asked with "?__a=1".
     */
    public void download() {
        String url = binding.urlEditText.getText().toString().trim();
        if (url.isEmpty()) {
            Toast.makeText(this, R.string.insta_enter_link, Toast.LENGTH_SHORT).show();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        String path = url.split("\\?")[0].replaceFirst("^\\w+://[^/]+/", "");
        // subscribeOn applies to the whole chain, so the map, and with it every file download in
        // saveItems, also runs on the io thread.
        StatusApiClient.getStatusApi().fetchUser(instagramUrl + path + "?__a=1&__d=dis", cookie, USER_AGENT)
                .map(json -> saveItems(json.getAsJsonArray("items")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaved, this::onFailed);
    }

    /**
     * The story object is taken now, on the main thread, so a later refill of stories cannot
     * change which story is saved.
     */
    public void saveStory(int position) {
        binding.progressBar.setVisibility(View.VISIBLE);
        JsonObject story = stories.get(position);
        Observable.fromCallable(() -> saveItem(story))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaved, this::onFailed);
    }

    /**
     * A response without items gives 0, which onSaved reports as no media. An IOException from any
     * file stops the loop and goes to onFailed; files already saved are kept.
     */
    public int saveItems(JsonArray items) throws IOException {
        int count = 0;
        if (items != null) {
            for (JsonElement item : items) {
                count += saveItem(item.getAsJsonObject());
            }
        }
        return count;
    }

    /**
     * Saves the item's video or image, or each of a carousel's; returns how many files it saved.
     */
    public int saveItem(JsonObject item) throws IOException {
        ArrayList<JsonObject> media = new ArrayList<>();
        // A carousel's children are saved one by one. Any other item is treated as a single media.
        if (item.has("carousel_media")) {
            for (JsonElement child : item.getAsJsonArray("carousel_media")) {
                media.add(child.getAsJsonObject());
            }
        } else {
            media.add(item);
        }
        int count = 0;
        for (JsonObject m : media) {
            // Video wins over image: with video_versions the first video URL is used, otherwise
            // the first image candidate. The URL is null only when neither key exists, and that
            // media is skipped.
            String url = m.has("video_versions") ? firstUrl(m.getAsJsonArray("video_versions")) : imageUrl(m);
            if (url != null) {
                // The returned file is not used. The count only tracks how many downloads returned
                // without throwing.
                StatusApiClient.download(url, new File(StatusUtils.instagramPath));
                count++;
            }
        }
        return count;
    }

    public static String imageUrl(JsonObject m) {
        // Null when the media has no image_versions2. If that key is present but has no candidates
        // array, firstUrl throws instead.
        return m.has("image_versions2") ? firstUrl(m.getAsJsonObject("image_versions2").getAsJsonArray("candidates")) : null;
    }

    public static String firstUrl(JsonArray versions) {
        // Takes index 0, the first version listed. An empty array throws
        // IndexOutOfBoundsException, which reaches onFailed inside the download chains.
        return versions.get(0).getAsJsonObject().get("url").getAsString();
    }

    /**
     * Hides the progress bar in both cases. The toast names the folder rather than single files,
     * since a carousel can save several.
     */
    public void onSaved(int count) {
        binding.progressBar.setVisibility(View.GONE);
        if (count == 0) {
            Toast.makeText(this, R.string.insta_no_media, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.saved_to) + StatusUtils.instagramPath, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shared by downloads and by the tray and story fetches. It hides the progress bar even when
     * the failed call did not show it.
     */
    public void onFailed(Throwable error) {
        error.printStackTrace();
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, R.string.insta_failed, Toast.LENGTH_SHORT).show();
    }

    public void fetchTray() {
        StatusApiClient.getStatusApi().fetchTray(instagramUrl + "api/v1/feed/reels_tray/", cookie, USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Cleared and refilled rather than replaced, since userAdapter holds this
                    // list. A missing tray leaves it empty.
                    users.clear();
                    if (response.getTray() != null) {
                        users.addAll(response.getTray());
                    }
                    userAdapter.notifyDataSetChanged();
                }, this::onFailed);
    }

    public void fetchStories(User user) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Uses the user's pk to ask for that user's story media. The reply's items replace the
        // contents of stories.
        StatusApiClient.getStatusApi().fetchUser(instagramUrl + "api/v1/feed/user/" + user.getPk() + "/reel_media/", cookie, USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    binding.progressBar.setVisibility(View.GONE);
                    stories.clear();
                    if (json.getAsJsonArray("items") != null) {
                        for (JsonElement item : json.getAsJsonArray("items")) {
                            stories.add(item.getAsJsonObject());
                        }
                    }
                    storyAdapter.notifyDataSetChanged();
                }, this::onFailed);
    }

    /**
     * Switching on opens the login screen (the switch shows on once a cookie is kept); switching
     * off forgets the cookie.
     */
    public void onLoginSwitch() {
        // By the time this runs, the click has already toggled the switch, so checked means the
        // user turned it on. The switch is set back off until onActivityResult finds a saved
        // cookie.
        if (binding.loginSwitch.isChecked()) {
            binding.loginSwitch.setChecked(false);
            startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST);
        } else {
            cookie = "";
            binding.loginText.setVisibility(View.VISIBLE);
            getPrefs().edit().remove(LoginActivity.COOKIE).apply();
            // Also clears the WebView cookies, so the next login starts without the old session.
            CookieManager.getInstance().removeAllCookies(null);
            users.clear();
            stories.clear();
            userAdapter.notifyDataSetChanged();
            storyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored and the stored cookie alone decides the state, so a cancelled
        // login leaves the screen logged out.
        if (requestCode == LOGIN_REQUEST) {
            cookie = getPrefs().getString(LoginActivity.COOKIE, "");
            binding.loginSwitch.setChecked(!cookie.isEmpty());
            binding.loginText.setVisibility(cookie.isEmpty() ? View.VISIBLE : View.GONE);
            if (!cookie.isEmpty()) {
                fetchTray();
            }
        }
    }

    /**
     * One picture per story; a tap saves the story.
     */
    public class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // The height is 140 dp converted to pixels, for example 280 px at density 2.0. The
            // cast drops any fraction.
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (140 * parent.getResources().getDisplayMetrics().density)));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundResource(R.drawable.insta_story);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Loads the first image candidate even for stories that have videos. Saving goes
            // through saveItem, which prefers the video.
            Glide.with(InstagramActivity.this).load(imageUrl(stories.get(position))).into((ImageView) holder.itemView);
            // position is fixed at bind time. That is enough here because stories only changes as
            // a whole, followed by notifyDataSetChanged, which rebinds every row.
            holder.itemView.setOnClickListener(view -> saveStory(position));
        }

        @Override
        public int getItemCount() {
            return stories.size();
        }
    }
}
