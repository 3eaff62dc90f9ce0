/*
 * Sizes a TextureView around a video's pixel dimensions. setVideoSize and setRotation store new
 * values and call requestLayout only when something changed, which makes the framework run
 * onMeasure again. onMeasure first fits the video's aspect ratio inside the space the measure
 * specs give. It then picks the final size by the static Video.VIDEO_IMAGE_DISPLAY_TYPE, using the
 * parent's last measured size and the view's rotation, and any exception inside it is caught and
 * dropped.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class TextreView extends TextureView
{
    public static final String TAG = "JZResizeTextureView";
    /**
     * These stay 0 until setVideoSize runs, and while either is 0, onMeasure skips the ratio
     * fitting.
     */
    public int currentVideoWidth = 0;
    public int currentVideoHeight = 0;

    public TextreView(Context context)
    {
        super(context);
    }

    public TextreView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        try {
            // getDefaultSize returns the spec size under AT_MOST or EXACTLY, and the video
            // dimension only under UNSPECIFIED.
            int width = getDefaultSize(this.currentVideoWidth, widthMeasureSpec);
            int height = getDefaultSize(this.currentVideoHeight, heightMeasureSpec);

            if ((this.currentVideoWidth > 0) && (this.currentVideoHeight > 0)) {
                // Cross-multiplying compares the two ratios without division: a 1920x1080 video in
                // 1000x1000 gives 1920000 > 1080000, so height becomes 1000*1080/1920 = 562 and
                // width stays 1000.
                if (this.currentVideoWidth * height > width * this.currentVideoHeight) {
                    height = width * this.currentVideoHeight / this.currentVideoWidth;
                } else if (this.currentVideoWidth * height < width * this.currentVideoHeight) {
                    width = height * this.currentVideoWidth / this.currentVideoHeight;
                }
            }
            int goalWidth = this.currentVideoWidth;
            int goalHeight = this.currentVideoHeight;

            int heightS = ((View) getParent()).getMeasuredHeight();
            int widthS = ((View) getParent()).getMeasuredWidth();
            // The cast truncates the float, so a rotation of 90.5 counts as 90 for the side swaps
            // below.
            int rotation = (int) getRotation();

            // Only values 0 to 3 are handled; any other value leaves onMeasure without setting a
            // dimension.
            int displayType = Video.VIDEO_IMAGE_DISPLAY_TYPE;
            if (displayType == 0) {
                setMeasuredDimension(width, height);
            } else if (displayType == 1) {
                if (rotation == 90 || rotation == 270) {
                    int tempSize = widthS;
                    widthS = heightS;
                    heightS = tempSize;
                }
                // Before the parent is measured its width is still 0, as in type 3 below
                if (widthS != 0)
                    setMeasuredDimension(goalWidth, heightS * goalWidth / widthS);
                else
                    setMeasuredDimension(width, height);
            } else if (displayType == 2) {
                if (rotation == 90 || rotation == 270) {
                    int tempSize = widthS;
                    widthS = heightS;
                    heightS = tempSize;
                }
                double rateW = goalHeight;
                rateW /= goalWidth;
                double rateH = heightS;
                rateH /= widthS;
                // Type 2 scales the fitted size until it covers the parent: a 1920x1080 video
                // fitted to 1080x607 in a 1080x1920 parent has rateW 0.5625 < rateH 1.78, so
                // height becomes 1920 and width 1920/607*1080 = 3416.
                if (rateW > rateH) {
                    double rate = widthS;
                    rate /= width;
                    goalHeight = (int) (rate * height);
                    goalWidth = widthS;
                } else if (rateW < rateH) {
                    double rate = heightS;
                    rate /= height;
                    goalWidth = (int) (rate * width);
                    goalHeight = heightS;
                }
                setMeasuredDimension(goalWidth, goalHeight);
            } else if (displayType == 3) {
                // Before playback starts the parent or the video size may still be 0
                if(heightS!=0 && widthS!=0 && goalWidth !=0 && goalHeight!=0)
                    setMeasuredDimension(goalWidth, goalHeight);
                else
                    setMeasuredDimension(width, height);
            }
        }catch (Exception e)
        {

        }
    }

    /**
     * Equal values are skipped to avoid a layout pass; a change must relayout because onMeasure
     * swaps the parent sides at 90 and 270.
     */
    public void setRotation(float rotation)
    {
        if (rotation != getRotation()) {
            super.setRotation(rotation);
            requestLayout();
        }
    }

    public void setVideoSize(int videoWidth, int videoHeight)
    {
        if ((this.currentVideoWidth != videoWidth) || (this.currentVideoHeight != videoHeight))
        {
            this.currentVideoWidth = videoWidth;
            this.currentVideoHeight = videoHeight;
            requestLayout();
        }
    }
}
