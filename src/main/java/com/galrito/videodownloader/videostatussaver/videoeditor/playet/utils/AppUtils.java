/*
 * Creates the download folders up front: StatusUtils.ensureDir first, then the Instagram, Facebook
 * and Twitter folders. mkdirs also builds missing parents, and it returns false when a folder
 * already exists, a result ignored here.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.utils;

import app.status.video.saver.player.core.data.StatusUtils;

import java.io.File;

/**
 * Prepares what the downloads need: every platform's download folder.
 */
public class AppUtils {

    public static void init() {
        StatusUtils.ensureDir();
        new File(StatusUtils.instagramPath).mkdirs();
        new File(StatusUtils.facebookPath).mkdirs();
        new File(StatusUtils.twitterPath).mkdirs();
    }
}
