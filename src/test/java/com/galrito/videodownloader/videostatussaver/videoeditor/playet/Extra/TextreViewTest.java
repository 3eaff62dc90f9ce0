/*
 * Checks how TextreView sizes itself for a 1920x1080 video in a 1000x1000 FrameLayout under each
 * value of the static Video.VIDEO_IMAGE_DISPLAY_TYPE. measure builds a fresh parent and view on
 * each call and returns the measured size as WxH. reset puts the static type back to 0 so that
 * later tests see the default.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextreViewTest {
    @After
    public void reset() {
        Video.VIDEO_IMAGE_DISPLAY_TYPE = 0;
    }

    /** A 1920x1080 video in a 1000x1000 parent, for each display type (the parent unmeasured with -1). */
    private String measure(int displayType) {
        Video.VIDEO_IMAGE_DISPLAY_TYPE = 0;
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        TextreView view = new TextreView(RuntimeEnvironment.getApplication());
        parent.addView(view);
        view.setVideoSize(1920, 1080);
        int exact = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        // A negative argument skips measuring the parent and uses its absolute value as the type.
        if (displayType < 0) {
            displayType = -displayType;
        } else {
            parent.measure(exact, exact);
        }
        // The parent is measured first, with type 0, since types 1 and 2 divide by its size.
        Video.VIDEO_IMAGE_DISPLAY_TYPE = displayType;
        view.measure(exact, exact);
        return view.getMeasuredWidth() + "x" + view.getMeasuredHeight();
    }

    @Test
    public void sizesToVideoAspectForEachDisplayType() {
        // Type 0 fits the width: 1000 × 1080 / 1920 = 562.5, which becomes 562.
        assertEquals("1000x562", measure(0));
        assertEquals("1920x1920", measure(1));
        assertEquals("1779x1000", measure(2));
        assertEquals("1920x1080", measure(3));
        // Before its parent is measured, type 1 takes the video's aspect in the spec.
        assertEquals("1000x562", measure(-1));
    }
}
