/*
 * Binds a list of MediaData to rows or grid cells and turns taps into actions: Play hands the file
 * to an outside player and rewrites the stored history, and Hide moves the file on disk and edits
 * the history too. The history lives in VideoPlayerManager as one JSON string holding a MediaData
 * list, so playVideo, recentWithout and hideVideo each read it whole, change it and write it back.
 * After each change an EventBus message is posted so other screens reload; the adapter itself only
 * updates its own list, and only for Hide.
 */
package app.notify.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ads.loader.FormatUtils;
import ads.loader.StoragePaths;
import app.video.details.VideoDetailsDialog;

import com.bumptech.glide.Glide;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra.MediaData;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.EventBus;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Util.VideoPlayerManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists videos as rows (viewBy 0) or grid cells (any other value). A tap plays the video, and the
 * row's option offers Details and Hide. type tells where the list shows: 0 All Videos, 1 a
 * folder, 2 History.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    public FragmentActivity activity;
    public LayoutInflater inflater;
    /**
     * Shared with the caller, and hideVideo removes entries from it directly.
     */
    public ArrayList<MediaData> videos;
    public int viewBy;
    public int type;

    public VideoAdapter(FragmentActivity activity, ArrayList<MediaData> videos, int viewBy, int type) {
        this.activity = activity;
        this.videos = videos;
        this.viewBy = viewBy;
        this.type = type;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Looks the views up once per inflated item; both the row and the grid layout must carry these
     * five ids, since one holder class serves both.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView name, duration, size, option;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.video_thumb);
            name = itemView.findViewById(R.id.video_name);
            duration = itemView.findViewById(R.id.video_duration);
            size = itemView.findViewById(R.id.video_size);
            option = itemView.findViewById(R.id.video_option);
        }
    }

    /**
     * Hands the file to the device's video player and records it in the history, where the last
     * played entry is stored last (RecentFragment reverses the list) and an earlier entry for the
     * same path is dropped. The type 3 message makes RecentFragment reload.
     */
    public static void playVideo(Activity activity, MediaData mediaData) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(mediaData.getPath())), "video/*");
        // The player starts before the history changes, so if no app takes the intent the
        // exception leaves this method and the history stays as it was.
        activity.startActivity(intent);

        // Removing before adding keeps one entry per path, with the new one last; for example,
        // history [A, B] and playing A gives [B, A].
        ArrayList<MediaData> recent = recentWithout(mediaData.getPath());
        recent.add(mediaData);
        // The whole list is written back as JSON, replacing the stored value.
        VideoPlayerManager.setRecent(new Gson().toJson(recent));

        EventBus eventBus = new EventBus();
        eventBus.setType(3);
        org.greenrobot.eventbus.EventBus.getDefault().post(eventBus);
    }

    /**
     * The history as stored, less every entry for path.
     */
    public static ArrayList<MediaData> recentWithout(String path) {
        // Starting empty means a missing or empty stored value gives an empty list without
        // parsing.
        ArrayList<MediaData> recent = new ArrayList<>();
        if (!TextUtils.isEmpty(VideoPlayerManager.getRecent())) {
            recent = new Gson().fromJson(VideoPlayerManager.getRecent(), new TypeToken<ArrayList<MediaData>>() {}.getType());
        }
        // Walks backward so remove(i) does not shift entries still to be checked; every matching
        // entry goes, not only the first.
        for (int i = recent.size() - 1; i >= 0; i--) {
            // equals is called on the argument, so path must not be null; a stored entry with a
            // null path never matches.
            if (path.equals(recent.get(i).getPath())) {
                recent.remove(i);
            }
        }
        return recent;
    }

    /**
     * Moves the file into the hide folder, where HidevideoActivity lists it, drops it from the
     * history, then asks the tabs to reload (type 1) so it leaves the library.
     */
    private void hideVideo(int position) {
        String path = videos.get(position).getPath();
        File file = new File(path);
        File hideFolder = new File(StoragePaths.hideFolderPath);
        // The result of mkdirs is not checked; if the folder cannot be made, renameTo returns
        // false.
        hideFolder.mkdirs();
        // On a false return nothing else happens: the row, the list and the history stay as they
        // were.
        if (file.renameTo(new File(hideFolder, file.getName()))) {
            // The history is pruned only after the move succeeds.
            VideoPlayerManager.setRecent(new Gson().toJson(recentWithout(path)));
            // Removing from the backing list and calling notifyItemRemoved together keeps the
            // RecyclerView's positions in step with the list.
            videos.remove(position);
            notifyItemRemoved(position);
            EventBus eventBus = new EventBus();
            eventBus.setType(1);
            org.greenrobot.eventbus.EventBus.getDefault().post(eventBus);
        }
    }

    private void showOptions(VideoViewHolder holder, View view) {
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.inflate(R.menu.video_option);
        popupMenu.setOnMenuItemClickListener(item -> {
            // The position is read when the menu item is picked, not at bind time, because rows
            // may have moved since.
            int position = holder.getAdapterPosition();
            if (item.getItemId() == R.id.menu_details) {
                VideoDetailsDialog.newInstance(videos.get(position)).show(activity.getSupportFragmentManager(), "details");
            } else if (item.getItemId() == R.id.menu_hide) {
                hideVideo(position);
            }
            return true;
        });
        popupMenu.show();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        MediaData mediaData = videos.get(position);
        holder.name.setText(mediaData.getName());
        holder.duration.setText(mediaData.getDuration());
        // getLength must hold a decimal byte count, since Long.parseLong throws
        // NumberFormatException on anything else.
        holder.size.setText(FormatUtils.formatFileSize(Long.parseLong(mediaData.getLength())));
        // Glide loads a frame from the local video path as the thumbnail.
        Glide.with(activity).load(mediaData.getPath()).into(holder.thumbnail);
        // Listeners are set again on every bind, replacing the old ones, and look the item up by
        // the holder's current position when tapped.
        holder.itemView.setOnClickListener(v -> playVideo(activity, videos.get(holder.getAdapterPosition())));
        holder.option.setOnClickListener(v -> showOptions(holder, v));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewBy other than 0 gives the grid layout; the choice is made when a holder is
        // created, so a later change of viewBy reaches only holders created after it.
        View view = (viewBy == 0) ? inflater.inflate(R.layout.item_video, parent, false) : inflater.inflate(R.layout.item_video_grid, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
