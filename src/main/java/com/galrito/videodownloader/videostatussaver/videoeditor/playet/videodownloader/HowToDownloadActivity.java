/*
 * Shows a four-step guide with pictures for one of three sources, chosen by the "from" string
 * extra. onCreate loads drawables with Glide into the step image views and sets the step 1 and
 * step 3 texts for that source. The extra step 1 image is made visible only for "fb". Back press
 * simply finishes the activity.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

public class HowToDownloadActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        try {
            // Closes the screen with finish() rather than the default back handling; any exception
            // from it is ignored.
            finish();

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_download);
        // Needs non-null extras; a missing "from" gives null, and the switch below throws a
        // NullPointerException on a null string.
        String from = getIntent().getExtras().getString("from");

        TextView howTotv1 = findViewById(R.id.tvHowTo1);
        TextView howTotv2 = findViewById(R.id.tvHowTo2);
        TextView howTotv3 = findViewById(R.id.tvHowTo3);
        TextView howTotv4 = findViewById(R.id.tvHowTo4);
        ImageView imageView1 = findViewById(R.id.im_howto1);
        ImageView imageViewextra1 = findViewById(R.id.im_howto1extra);
        ImageView imageView2 = findViewById(R.id.im_howto2);
        ImageView imageView3 = findViewById(R.id.im_howto3);
        ImageView imageView4 = findViewById(R.id.im_howto4);


        // Any value other than "insta", "fb" or "tw" matches no case, so the images and texts stay
        // as the layout defines them.
        switch (from) {
            case "insta":
                Glide.with(this).load(R.drawable.insta1).into(imageView1);
                // The extra image is hidden for "insta" and "tw" and shown only in the "fb"
                // branch.
                imageViewextra1.setVisibility(View.GONE);
                // The "insta" and "tw" branches reuse fb2 as their step 2 picture.
                Glide.with(this).load(R.drawable.fb2).into(imageView2);
                Glide.with(this).load(R.drawable.insta3).into(imageView3);
                Glide.with(this).load(R.drawable.insta4).into(imageView4);
                howTotv1.setText(getResources().getString(R.string.opn_insta));
                // Step 3 gets the same string as step 1 here; the "tw" branch does the same with
                // open_twitter.
                howTotv3.setText(getResources().getString(R.string.opn_insta));
                break;
            case "fb":
                Glide.with(this).load(R.drawable.fb1).into(imageView1);
                imageViewextra1.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.fbextra).into(imageViewextra1);
                Glide.with(this).load(R.drawable.fb2).into(imageView2);
                Glide.with(this).load(R.drawable.fb3).into(imageView3);
                Glide.with(this).load(R.drawable.fb4).into(imageView4);
                howTotv1.setText(getResources().getString(R.string.opn_fb));
                // Only the "fb" branch gives step 3 a text of its own, the copy-link instruction.
                howTotv3.setText(getResources().getString(R.string.copy_video_link_frm_fb));
                break;
            case "tw":
                Glide.with(this).load(R.drawable.tw1).into(imageView1);
                imageViewextra1.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.fb2).into(imageView2);
                Glide.with(this).load(R.drawable.tw3).into(imageView3);
                Glide.with(this).load(R.drawable.tw4).into(imageView4);
                howTotv1.setText(getResources().getString(R.string.open_twitter));
                howTotv3.setText(getResources().getString(R.string.open_twitter));
                break;
        }
    }
}
