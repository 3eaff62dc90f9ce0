/*
 * Shows video folders as list or grid rows, each with a capitalized name and a video count, and
 * opens VideolistActivity with the chosen Folder on click. Rows at positions 2 and 6 also host a
 * banner whose network is picked from ApiConfig.cachedResponse, a static shared config. Clicks
 * pass through the AdManager singleton's counter. The counter decides whether an interstitial from
 * one of four networks runs before the activity starts, or whether the activity starts directly.
 */
package app.notify.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import ads.loader.AdManager;
import ads.loader.ApiConfig;

import com.facebook.ads.AdSize;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity.VideolistActivity;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.Folder;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    public FragmentActivity activity;
    public LayoutInflater inflater;
    public ArrayList<Folder> folders;
    /**
     * A value of 0 selects the item_folder layout; any other value selects item_folder_grid for
     * every row.
     */
    public int viewType;

    public FolderAdapter(FragmentActivity activity, ArrayList<Folder> folders, int viewType) {
        this.activity = activity;
        this.folders = folders;
        this.viewType = viewType;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * One holder type serves both layouts; findViewById leaves a field null when the inflated
     * layout lacks that id.
     */
    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView folderName, videoCount;
        public ImageView folderThumb, folderThumb1, folderThumb2, folderThumb3, folderThumb4, folderThumb5, option;
        public FrameLayout doubleLayout, tripleLayout;
        public LinearLayout adContainer;

        public FolderViewHolder(View itemView) {
            super(itemView);
            folderName = itemView.findViewById(R.id.folder_name);
            videoCount = itemView.findViewById(R.id.video_count);
            folderThumb = itemView.findViewById(R.id.folder_thumb);
            folderThumb1 = itemView.findViewById(R.id.folder_thumb1);
            folderThumb2 = itemView.findViewById(R.id.folder_thumb2);
            folderThumb3 = itemView.findViewById(R.id.folder_thumb3);
            folderThumb4 = itemView.findViewById(R.id.folder_thumb4);
            folderThumb5 = itemView.findViewById(R.id.folder_thumb5);
            option = itemView.findViewById(R.id.folder_option);
            doubleLayout = itemView.findViewById(R.id.doubles);
            tripleLayout = itemView.findViewById(R.id.triple);
            adContainer = itemView.findViewById(R.id.ad_container);
        }
    }

    private void openFolder(FolderViewHolder holder, View v) {
        Intent intent = new Intent(activity, VideolistActivity.class);
        // The folder is read at click time through getAdapterPosition, so it matches the row's
        // current position rather than its position at bind.
        intent.putExtra("data", folders.get(holder.getAdapterPosition()));
        try {


            // Pick an interstitial network by the click counter, else open directly
            int clickCount = AdManager.getInstance().incrementCounter();
            // Checks run in this order, so a count divisible by several values goes to the first
            // match. With counts 3 and 2, click 6 picks AdMob and click 4 picks the second AdMob.
            // Without cachedResponse, or with a zero count, the folder opens directly.
            if (clickCount % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                AdManager.getInstance().showAmbInterstitialAndStart(activity, intent, false);
            } else if (clickCount % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                AdManager.getInstance().showAmb2InterstitialAndStart(activity, intent, false);
            } else if (clickCount % ApiConfig.cachedResponse.getFbadCount() == 0) {
                AdManager.getInstance().showMopubInterstitialAndStart(activity, intent, false);
            } else if (clickCount % ApiConfig.cachedResponse.getAdx_count() == 0) {
                AdManager.getInstance().showAdxInterstitialAndStart(activity, intent, false);
            } else {
                activity.startActivity(intent);
            }


        } catch (Exception e) {
            // Also covers exceptions thrown by the ad calls themselves, so a failure there still
            // opens the folder.
            activity.startActivity(intent);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {

        // Banner ad slots sit at positions 2 and 6
        try {
            // Uses the bound position, so the slots stay at the third and seventh rows whatever
            // folder occupies them.
            if (position == 2 || position == 6) {
                holder.adContainer.setVisibility(View.VISIBLE);
                // Values 1 to 5 each select one network, and values 1 and 4 also need their banner
                // id; any other value or a missing id hides the container.
                if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnfolderlist() == 1 && ApiConfig.cachedResponse.getAmb_banner_id() != null) {
                    AdManager.getInstance().loadAmbBanner(activity, holder.adContainer, com.google.android.gms.ads.AdSize.BANNER);
                } else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnfolderlist() == 2) {
                    AdManager.getInstance().loadAdxBanner(activity, holder.adContainer, com.google.android.gms.ads.AdSize.BANNER);
                } else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnfolderlist() == 3) {
                    AdManager.getInstance().loadFacebookBanner(activity, holder.adContainer, AdSize.BANNER_HEIGHT_50);
                } else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnfolderlist() == 4 && ApiConfig.cachedResponse.getAmb2_banner_id() != null) {
                    AdManager.getInstance().loadAmb2Banner(activity, holder.adContainer, com.google.android.gms.ads.AdSize.BANNER);
                } else if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getIsBannerOnfolderlist() == 5) {
                    AdManager.getInstance().loadMopubBanner(activity, holder.adContainer, MoPubView.MoPubAdSize.HEIGHT_50);
                } else {
                    // Rows are recycled, so a holder that earlier showed an ad must be hidden
                    // explicitly, both here and in the non-ad branch below.
                    holder.adContainer.setVisibility(View.GONE);
                }
            } else {
                holder.adContainer.setVisibility(View.GONE);
            }

        } catch (Exception e) {

            // A banner failure is only logged and binding continues, so the name and count below
            // are still set.
            e.printStackTrace();
        }

        // Uppercases only the first character, so "movies" shows as "Movies"; the name needs at
        // least one character for substring(0, 1).
        holder.folderName.setText(folders.get(holder.getAdapterPosition()).getName().substring(0, 1).toUpperCase() + folders.get(holder.getAdapterPosition()).getName().substring(1));
        // The count is the size of the folder's media list joined to a fixed suffix, for example
        // "12 Videos".
        holder.videoCount.setText(folders.get(holder.getAdapterPosition()).getMediaData().size() + " Videos");
        // The holder is passed instead of the position, so openFolder resolves the row only when
        // it is clicked.
        holder.itemView.setOnClickListener(v -> openFolder(holder, v));
    }


    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType parameter from RecyclerView is ignored; the constructor's value picks one
        // layout for all rows.
        View view = (this.viewType == 0) ? inflater.inflate(R.layout.item_folder, parent, false) : inflater.inflate(R.layout.item_folder_grid, parent, false);
        return new FolderViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return folders.size();
    }
}
