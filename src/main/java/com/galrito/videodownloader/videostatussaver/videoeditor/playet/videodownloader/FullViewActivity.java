/*
 * Shows the files passed in the launching intent as a swipeable full-screen pager, starting at a
 * given index, and lets the user delete or share the file on screen. The intent extras supply the
 * list and the start index. setupViews builds the adapter and keeps the page in view in position,
 * which every button handler reads to pick its file. Delete asks for confirmation, removes the
 * file from disk and then from the list, refreshes the adapter, and closes the screen once the
 * list is empty. Most steps run inside try/catch blocks that discard exceptions, so a failure
 * leaves the screen as it was.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.status.video.saver.player.core.data.FullViewPagerAdapter;
import app.status.video.saver.player.core.data.StatusUtils;
import app.ui.databinding.PreviewBinding;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.io.File;
import java.util.ArrayList;

public class FullViewActivity extends AppCompatActivity {

    public FullViewPagerAdapter adapter;
    /**
     * Index into files of the page in view. It stays 0 when the intent carries no extras, and
     * onPageSelected updates it as the user swipes.
     */
    public int position = 0;
    public ArrayList<File> files;
    /**
     * Holds this activity; it is passed to the adapter, the dialog and StatusUtils as the context,
     * and set again in onResume.
     */
    public FullViewActivity activity;


    public PreviewBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        try {
            // An exception here or while reading the extras is swallowed by the catch below, so
            // setupViews may never run.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_full_view);

            activity = FullViewActivity.this;

            if (getIntent().getExtras() != null) {
                // Unchecked cast: the "ImageDataFile" extra must be a serialized ArrayList of
                // File, otherwise the ClassCastException lands in the catch.
                files = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
                position = getIntent().getIntExtra("Position", 0);
            }


            setupViews();

        } catch (Exception ignored) {
        }
    }

    public void setupViews() {
        adapter = new FullViewPagerAdapter(activity, files, activity);
        binding.viewPager.setAdapter(adapter);
        // position already holds the start index from the intent, so the first page needs no
        // listener callback.
        binding.viewPager.setCurrentItem(position);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                // Keeps share and delete pointed at the visible page; swiping from page 2 to page
                // 3 sets position to 3.
                position = page;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        binding.deleteButton.setOnClickListener(this::showDeleteDialog);
        binding.shareButton.setOnClickListener(this::shareFile);
        binding.whatsappShareButton.setOnClickListener(this::shareFileWithOption);
        binding.closeImage.setOnClickListener(this::onBackClicked);
    }

    private void showDeleteDialog(View view) {
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

            dialogBuilder.setPositiveButton(getResources().getString(R.string.yes), this::deleteCurrentFile);
            dialogBuilder.setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> {
                try {
                    dialog.cancel();
                } catch (Exception ignored) {
                }
            });

            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.setTitle(getResources().getString(R.string.do_u_want_to_dlt));

            alertDialog.show();

        } catch (Exception ignored) {
        }
    }

    private void shareFile(View view) {
        try {
            // Picks video or image by looking for ".mp4" anywhere in the name: "clip.mp4" is
            // shared as a video, "photo.jpg" as an image.
            if (files.get(position).getName().contains(".mp4")) {
                StatusUtils.shareVideo(activity, files.get(position).getPath());
            } else {
                StatusUtils.shareImage(activity, files.get(position).getPath());
            }

        } catch (Exception ignored) {
        }
    }

    private void shareFileWithOption(View view) {
        try {
            if (files.get(position).getName().contains(".mp4")) {
                // The boolean is true for names containing ".mp4" and false for everything else.
                StatusUtils.shareToApp(activity, files.get(position).getPath(), true);
            } else {
                StatusUtils.shareToApp(activity, files.get(position).getPath(), false);
            }
        } catch (Exception ignored) {
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Runs from the dialog's positive button. The list entry is removed only when File.delete
     * returns true, so a failed delete leaves the pager unchanged.
     */
    private void deleteCurrentFile(DialogInterface dialog, int which) {
        try {

            if (files.get(position).delete()) {
                removeFile(position);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The parameter shadows the field. The entry is removed first, then the adapter refreshes and
     * a toast confirms the deletion.
     */
    public void removeFile(int position) {
        try {
            files.remove(position);
            adapter.refresh();

            StatusUtils.showToast(activity,getResources().getString(R.string.file_deleted));

            // Deleting the only remaining file leaves size 0, so the screen closes instead of
            // showing an empty pager.
            if (files.size() == 0) {
                onBackPressed();
            }

        } catch (Exception ignored) {
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Treats the toolbar home button as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = FullViewActivity.this;
    }
}
