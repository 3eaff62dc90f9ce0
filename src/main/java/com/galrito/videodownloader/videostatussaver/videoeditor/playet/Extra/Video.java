/*
 * One process-wide static shared by every player rather than kept per player. Assigning it changes
 * the display type for every later read, and the default 0 is the aspect-fit mode.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra;

/**
 * Player settings read by TextreView: VIDEO_IMAGE_DISPLAY_TYPE picks how the video fills its
 * parent (0 fit keeping the aspect ratio, 1 fill the width, 2 cover the parent, 3 raw video size).
 */
public class Video {
    public static int VIDEO_IMAGE_DISPLAY_TYPE = 0;
}
