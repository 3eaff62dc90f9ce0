/*
 * Application class that opens the video_player preference file at startup and exposes it through
 * static getters and setters. Any screen can then read and write player state, the lock password
 * and security question, and saved video lists without a context. Lists and maps are stored as
 * JSON strings through Gson, with HistoryVideo wrapping MediaData lists. onCreate must have run
 * before any helper is used, because they all rely on the static preferences and editor it sets.
 * It also starts the ad SDKs and creates the AppOpenManager that shows ads when the app returns to
 * the foreground.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Util;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.StrictMode;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra.MediaData;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.HistoryVideo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoPlayerManager extends Application {

    public static VideoPlayerManager instance;
    public static SharedPreferences preferences;
    /**
     * One editor shared by most setters. Each setter ends in commit or apply, so no edit stays
     * pending between calls.
     */
    public static SharedPreferences.Editor editor;

    public static String getSecurityAnswer() {
        return preferences.getString("security_answer", "");
    }

    public static List<MediaData> getContinueWatchingVideos() {
        List<MediaData> list = new ArrayList<>();
        String json = preferences.getString("pref_continue_watching_video", "");
        // A null HistoryVideo leaves the result empty rather than null, so callers get a list
        // either way.
        if (json != null) {
            HistoryVideo history = new Gson().fromJson(json, HistoryVideo.class);
            if (history != null) {
                list.addAll(history.getVideoList());
            }
        }
        return list;
    }

    public static int getFloatingVideoPosition() {
        return preferences.getInt("pref_floating_video_position", 0);
    }

    public static MediaData getLastPlayedVideo() {
        String json = preferences.getString("last_play_videos", "");
        if (json != null) {
            return new Gson().fromJson(json, MediaData.class);
        }
        return null;
    }

    public static String getPass() {
        return preferences.getString("pass", "");
    }

    public static String getRecent() {
        return preferences.getString("recent", "");
    }

    public static String getSecurityQuestion() {
        return preferences.getString("security_question", "");
    }

    public static boolean isPassSet() {
        return preferences.getBoolean("set_pass", false);
    }

    public static boolean isQuestionSet() {
        return preferences.getBoolean("set_question", false);
    }

    public static HashMap<String, Integer> getVideoLastPositions() {
        HashMap<String, Integer> positions = new HashMap<>();
        String json = preferences.getString("pref_video_last_position", "");
        // The empty check avoids handing Gson an empty string and returns a new empty map instead.
        if (json != null && !json.isEmpty()) {
            return new Gson().fromJson(json, new TypeToken<HashMap<String, Integer>>() {}.getType());
        }
        return positions;
    }

    public static ArrayList<MediaData> getVideoList() {
        ArrayList<MediaData> list = new ArrayList<>();
        String json = preferences.getString("pref_video_list", "");
        if (json != null) {
            HistoryVideo history = new Gson().fromJson(json, HistoryVideo.class);
            if (history != null) {
                list.addAll(history.getVideoList());
            }
        }
        return list;
    }

    public static int getViewBy() {
        return preferences.getInt("view_by", 0);
    }

    public static void setSecurityAnswer(String str) {
        editor.putString("security_answer", str);
        // commit writes synchronously and blocks until the value is stored, unlike the apply used
        // by the playback setters below.
        editor.commit();
    }

    public static void setPass(String value) {
        editor.putString("pass", value);
        editor.commit();
    }

    public static void setRecent(String str) {
        editor.putString("recent", str);
        editor.commit();
    }

    public static void setSecurityQuestion(String str) {
        editor.putString("security_question", str);
        editor.commit();
    }

    public static void setPassSet(boolean z) {
        editor.putBoolean("set_pass", z);
        editor.commit();
    }

    public static void setQuestionSet(boolean z) {
        editor.putBoolean("set_question", z);
        editor.commit();
    }

    public static void setViewBy(int viewBy) {
        editor.putInt("view_by", viewBy);
        editor.commit();
    }

    /**
     * Moves the video to the front of the continue-watching list: entries with the same path are
     * removed, the video is inserted at index 0, and the whole list is saved. For example, stored
     * [A, B] plus B removes index 1 and saves [B, A]. A null video saves an empty list, replacing
     * the stored one.
     */
    public static void addContinueWatchingVideo(MediaData video) {
        List<MediaData> videos = new ArrayList<>();
        if (video != null) {
            if (getContinueWatchingVideos() != null) {
                videos.addAll(getContinueWatchingVideos());
                if (videos.size() != 0) {
                    for (int i = 0; i < videos.size(); i++) {
                        // Path is the identity test, so the same file with other fields changed
                        // still replaces its old entry.
                        if (videos.get(i).getPath().equals(video.getPath())) {
                            videos.remove(i);
                        }
                    }
                }
            }
            videos.add(0, video);
        }
        editor.putString("pref_continue_watching_video", new Gson().toJson(new HistoryVideo((ArrayList<MediaData>) videos)));
        editor.apply();
    }

    public static void setFloatingVideoPosition(int pos) {
        editor.putInt("pref_floating_video_position", pos);
        editor.apply();
    }

    public static void setFloatingVideo(boolean z) {
        editor.putBoolean("pref_is_floating_video", z);
        editor.apply();
    }

    public static void setLastPlayedVideo(MediaData video) {
        editor.putString("last_play_videos", new Gson().toJson(video));
        editor.apply();
    }

    /**
     * Merges the given positions into the stored map. Keys in hashMap overwrite saved ones and
     * other saved keys are kept, so stored a and b plus a new b keeps a and takes the new b. A
     * null argument saves an empty map, replacing every stored position.
     */
    public static void setVideoLastPositions(HashMap<String, Integer> hashMap) {
        HashMap<String, Integer> positions = new HashMap<>();

        if (hashMap != null) {
            String prefLastPosition = preferences.getString("pref_video_last_position", "");
            if (prefLastPosition != null) {
                positions = new Gson().fromJson(prefLastPosition, HashMap.class);
            }
            if (positions != null) {
                positions.putAll(hashMap);
            } else {
                positions = new HashMap<>();
                positions.putAll(hashMap);
            }
        }

        // Uses a fresh editor from preferences rather than the shared static one.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("pref_video_last_position", new Gson().toJson(positions));
        editor.apply();
    }

    public static void setVideoList(ArrayList<MediaData> videoList) {
        HistoryVideo historyVideo = new HistoryVideo(videoList);
        // The key is removed and committed before the new value is put, so the old list is cleared
        // on disk first. The new list is then written with apply.
        editor.remove("pref_video_list");
        editor.commit();
        editor.putString("pref_video_list", new Gson().toJson(historyVideo));
        editor.apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so the static helpers have preferences and editor ready; calling any of them
        // earlier throws NullPointerException.
        preferences = getSharedPreferences("video_player", MODE_PRIVATE);
        editor = preferences.edit();
        editor.apply();
        instance = this;
        // An empty VmPolicy builder enables no detections, so no VM policy checks run for the
        // process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        try {
            //Admob Initialization
            MobileAds.initialize(this, initializationStatus -> {
            });

            try {
                // An exception here is swallowed so the app-open manager below is still created.
                AudienceNetworkAds.initialize(this);
            } catch (Exception unused) {
            }

            // No reference is kept; the manager stays reachable through the callbacks its
            // constructor registers.
            new AppOpenManager(this);

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

}
