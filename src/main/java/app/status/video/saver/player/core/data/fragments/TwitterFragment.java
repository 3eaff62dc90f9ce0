/*
 * Supplies StatusUtils.twitterPath as the folder this DownloadsFragment tab shows. Everything else
 * is inherited.
 */
package app.status.video.saver.player.core.data.fragments;

import app.status.video.saver.player.core.data.StatusUtils;

/**
 * Gallery tab of the Twitter download folder.
 */
public class TwitterFragment extends DownloadsFragment {

    @Override
    public String folderPath() {
        return StatusUtils.twitterPath;
    }
}
