/*
 * Runnable that shows FunctionActivity's scanDirButton only when the given file array is non-null
 * and has at least minVideoCount entries.
 */
package ren.helloworld.wxvideo.activity;

import android.view.View;

import java.io.File;

class VideoCountUpdater implements Runnable {
    final FunctionActivity activity;
    final File[] files;

    VideoCountUpdater(FunctionActivity activity, File[] files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void run() {
        // With minVideoCount 3, a null array or two files hide the button, while three files show
        // it.
        if (files == null || files.length < activity.minVideoCount) {
            activity.scanDirButton.setVisibility(View.GONE);
        } else {
            activity.scanDirButton.setVisibility(View.VISIBLE);
        }
    }
}
