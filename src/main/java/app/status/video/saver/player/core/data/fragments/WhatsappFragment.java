/*
 * Supplies StatusUtils.rootPath as the folder this DownloadsFragment tab shows. Everything else is
 * inherited from DownloadsFragment.
 */
package app.status.video.saver.player.core.data.fragments;

import app.status.video.saver.player.core.data.StatusUtils;

/**
 * Gallery tab of the Whatsapp download folder.
 */
public class WhatsappFragment extends DownloadsFragment {

    @Override
    public String folderPath() {
        return StatusUtils.rootPath;
    }
}
