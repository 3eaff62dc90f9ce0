/*
 * Shows status media in a RecyclerView, each row a Glide preview with a video badge and a save
 * button. Saving copies the file into StatusUtils.rootPath, asks the media scanner to index it,
 * renames the copy without its first 12 characters and shows a toast with the final path. Both the
 * badge and the save type come from whether the item's Uri string ends in ".mp4". The path, not
 * the Uri, is used for loading and copying.
 */
package app.status.data;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.status.databinding.ItemWhatsappViewBinding;
import app.status.video.saver.player.core.data.StatusUtils;

import com.bumptech.glide.Glide;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    public ArrayList<StatusMedia> items;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Trailing slash lets plain concatenation with a file name build the target path.
     */
    public String saveDir =StatusUtils.rootPath  + "/";


    public MediaAdapter(Context context, ArrayList<StatusMedia> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public void onBindViewHolder(MediaAdapter.MediaViewHolder holder, int position) {
        StatusMedia item = items.get(position);

        // Both branches set visibility because recycled holders keep the previous row's state.
        if (item.getUri().toString().endsWith(".mp4")) {
           holder.binding.videoIcon.setVisibility(View.VISIBLE);
        }else {
            holder.binding.videoIcon.setVisibility(View.GONE);

        }

        Glide
                .with(context)
                .load(item.getPath())
                .into(holder.binding.preview);

        // The listener captures this bind's item, so a recycled holder saves whatever it was last
        // bound to.
        holder.binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {


                StatusUtils.ensureDir();
                String path = item.getPath();
                // Everything after the last slash, for example "/a/b/ABCDEFGHIJKLclip.mp4" gives
                // "ABCDEFGHIJKLclip.mp4"; the 12-character trim below then leaves "clip.mp4".
                // Names shorter than 12 characters make substring throw.
                String fileName = path.substring(path.lastIndexOf("/") + 1);
                File file = new File(path);
                File targetLocation = new File(saveDir);


                // The copy keeps the source name; a failed copy returns before scanning, renaming
                // or the toast.
                try {
                    FileUtils.copyFileToDirectory(file, targetLocation);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                // drop the first 12 characters of the file name
                String trimmedName = fileName.substring(12);
                File to = new File(saveDir + trimmedName);
                String mimeType;
                if (item.getUri().toString().endsWith(".mp4")) {
                    mimeType = "video/*";
                } else {
                    mimeType = "image/*";
                }
                // Callbacks are empty, so nothing waits on the scan result.
                MediaScannerConnection.scanFile(context, new String[]{to.getAbsolutePath()},
                        new String[]{mimeType}, new MediaScannerConnection.MediaScannerConnectionClient() {
                            @Override
                            public void onMediaScannerConnected() {

                            }

                            @Override
                            public void onScanCompleted(String path, Uri uri) {

                            }

                        });

                // Renames the copy made above from its full name to the trimmed one.
                new File(saveDir, fileName).renameTo(
                        new File(saveDir, trimmedName));

                try {
                    // Any exception from building or showing the toast is ignored.
                    Toast.makeText(
                            context,
                            context
                                    .getResources()
                                    .getString(R.string.saved_to)
                                    +
                                    saveDir +
                                    trimmedName,
                            Toast.LENGTH_LONG
                    ).show();
                } catch (Exception err) {
                }


            }
        });

    }

    @Override
    public MediaAdapter.MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflater is created once from the first parent and reused for later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new MediaViewHolder(DataBindingUtil.inflate(inflater, R.layout.items_whatsapp_view, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than throwing.
        return items == null ? 0 : items.size();
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public ItemWhatsappViewBinding binding;

        public MediaViewHolder(ItemWhatsappViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
