/*
 * Runnable that calls FunctionActivity.scanVideos on whatever thread runs it. It catches the
 * checked InterruptedException and logs it instead of propagating it.
 */
package ren.helloworld.wxvideo.activity;

import ren.helloworld.wxvideo.util.Logger;

class ScanVideosTask implements Runnable {
    final FunctionActivity activity;

    ScanVideosTask(FunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.scanVideos();
        } catch (InterruptedException e) {
            Logger.logException(e);
        }
    }
}
