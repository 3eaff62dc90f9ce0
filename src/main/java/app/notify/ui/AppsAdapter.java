/*
 * Binds a list of ResponseModel entries into rows that show each entry's image, loaded with Glide.
 * A click on the row and a click on its button both open the entry's link through an ACTION_VIEW
 * intent. Each bind also starts a pulsing animation on the icon by chaining two animations through
 * their end listeners. The adapter keeps the caller's list itself, so getItemCount follows
 * whatever that list holds.
 */
package app.notify.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.ResponseModel;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.util.List;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppViewHolder> {
    public final List<ResponseModel> items;
    public final Activity activity;
    public final LayoutInflater inflater;

    public AppsAdapter(Activity activity, List<ResponseModel> items) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    /**
     * Looks up the three views once per inflated row, so later binds reuse them.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView appIcon;
        public final LinearLayout mainLayout;
        public final Button downloadButton;


        public AppViewHolder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.imgApps);
            downloadButton = itemView.findViewById(R.id.btnDownload);
            mainLayout = itemView.findViewById(R.id.louMain);
        }

    }

    /**
     * Failures such as no app able to handle the URI, or an index no longer in the list, are
     * printed and swallowed, so a click may do nothing.
     */
    private void openLink(int pos, View v) {
        try {

            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(items.get(pos).getLink())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Behaves the same as openLink, so the button and the row reach the same link.
     */
    private void openLinkFromButton(int pos, View v) {

        try {
            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(items.get(pos).getLink())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The lint suppression covers capturing position in the click lambdas, which therefore use the
     * index from this bind rather than the holder's current one.
     */
    @Override
    public void onBindViewHolder(AppViewHolder holder, @SuppressLint("RecyclerView") int position) {

        try {
            // Each rebind starts a new Glide load into the same ImageView, and Glide ties requests
            // to that view, so a recycled row ends up showing the latest item.
            Glide.with(activity)
                    .load(items.get(position).getImage())
                    .into(holder.appIcon);


            holder.mainLayout.setOnClickListener(view -> openLink(position, view));

            holder.downloadButton.setOnClickListener(view -> openLinkFromButton(position, view));

            // The icon alternates between zoom-in and zoom-out endlessly
            Animation zoomIn = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
            // Fresh animation objects are loaded on each bind, so rows do not share animation
            // state.
            Animation zoomOut = AnimationUtils.loadAnimation(activity, R.anim.zoom_out);
            // Zoom-out runs first; its end listener, attached below, then starts zoomIn.
            holder.appIcon.startAnimation(zoomOut);

            zoomIn.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationEnd(Animation arg0) {
                    holder.appIcon.startAnimation(zoomOut);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationStart(Animation animation) {

                }
            });
            zoomOut.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationEnd(Animation animation) {
                    holder.appIcon.startAnimation(zoomIn);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationStart(Animation animation) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // supplies its layout params.
        View itemView = inflater.inflate(R.layout.row_apps_list, parent, false);
        return new AppViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
