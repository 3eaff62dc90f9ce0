/*
 * Shows one video's name, path, modified date, size, duration and resolution in a dialog whose OK
 * and Cancel buttons both just close it. The MediaData arrives through newInstance, is read back
 * from the arguments in onCreate, and is used by populateDetails once onCreateView has inflated
 * the layout into rootView.
 */
package app.video.details;

import ads.loader.FormatUtils;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra.MediaData;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.io.File;
import java.util.Date;
import java.util.Objects;

public class VideoDetailsDialog extends DialogFragment {

    public View rootView;
    public MediaData mediaData;

    /**
     * The MediaData is also kept in the arguments, so a dialog the system rebuilds through the
     * no-arg constructor (rotation, process restore) reads it back in onCreate. populateDetails
     * reads it, so it must be non-null before the view is built.
     */
    public static VideoDetailsDialog newInstance(MediaData mediaData) {
        VideoDetailsDialog dialog = new VideoDetailsDialog();
        dialog.mediaData = mediaData;
        Bundle args = new Bundle();
        args.putSerializable("data", mediaData);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * OK and Cancel behave the same way: each one only dismisses the dialog and passes nothing
     * back.
     */
    private void onOkClick(View view) {
        Objects.requireNonNull(requireDialog()).dismiss();
    }

    private void onCancelClick(View view) {
        Objects.requireNonNull(requireDialog()).dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This relies on onCreateView having already set rootView, which populateDetails reads.
        populateDetails();
    }

    /**
     * Every value comes straight from mediaData, so both it and rootView must be set before this
     * runs.
     */
    public final void populateDetails() {
        TextView videoNameTextView = rootView.findViewById(R.id.videoName);
        TextView videoPathTextView = rootView.findViewById(R.id.videoPath);
        TextView videoModifyDateTextView = rootView.findViewById(R.id.videoModifyDate);
        TextView videoResolutionTextView = rootView.findViewById(R.id.videoResolution);
        TextView videoSizeTextView = rootView.findViewById(R.id.videoSize);
        TextView videoDurationTextView = rootView.findViewById(R.id.videoDuration);
        Button btnOk = rootView.findViewById(R.id.btnOk);
        Button btnCancel = rootView.findViewById(R.id.btnCancel);

        videoNameTextView.setText(mediaData.getName());
        videoPathTextView.setText(mediaData.getPath());
        // The date comes from the file on disk, not from mediaData, so a missing file reports 0
        // and shows the epoch day.
        videoModifyDateTextView.setText(getFormattedDate(new File(mediaData.getPath()).lastModified()));
        // length holds a decimal count of bytes, such as "1048576", as FolderFragment stores it
        // with String.valueOf. It is parsed back to a long before FormatUtils formats it, and a
        // non-numeric string throws NumberFormatException here.
        videoSizeTextView.setText(FormatUtils.formatFileSize(Long.parseLong(mediaData.getLength())));
        videoDurationTextView.setText(mediaData.getDuration());
        videoResolutionTextView.setText(mediaData.getResolution());

        btnOk.setOnClickListener(v -> onOkClick(v));

        btnCancel.setOnClickListener(v -> onCancelClick(v));
    }

    private String getFormattedDate(long time) {
        // Formats the time in the device's default time zone as day, month and four-digit year,
        // separated by slashes.
        return DateFormat.format("dd/MM/yyyy", new Date(time)).toString();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the same "data" key that newInstance writes. This replaces the field set there and
        // restores it after the system rebuilds the dialog.
        mediaData = (MediaData) requireArguments().getSerializable("data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container, and populateDetails looks up
        // its views from this root.
        rootView = inflater.inflate(R.layout.dialog_video_details, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
