/*
 * Main screen. Each time it comes to the foreground it refreshes two things at once: whether the
 * user holds an agent grant (ProxyGrantCallback) and how many local videos exist (a background
 * ScanVideosTask). The video count reaches the views through VideoCountUpdater on the UI thread.
 * Buttons open the tutorial config, the agent code records and the video list. listVideoFiles is
 * static and is shared with VideosActivity.
 */
package ren.helloworld.wxvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.activity.base.BaseActivity;
import ren.helloworld.wxvideo.app.App;

/**
 * 主页：小视频管理、视频教程、代理授权码
 */
public class FunctionActivity extends BaseActivity implements View.OnClickListener {
    View authCodeView, videoLearnButton, scanDirButton;
    int minVideoCount = 1;

    /**
     * The .mp4 files in the video folder of each account folder under tencent/MicroMsg; a
     * video's thumbnail is the .jpg of the same name beside it.
     */
    static File[] listVideoFiles() {
        ArrayList<File> videos = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable. The empty-array
        // fallbacks here and below turn that into zero videos instead of a NullPointerException.
        File[] accounts = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg").listFiles();
        for (File account : accounts == null ? new File[0] : accounts) {
            File[] files = new File(account, "video").listFiles();
            for (File file : files == null ? new File[0] : files) {
                // The match is case-sensitive: "a.mp4" is kept, while "a.MP4" and subfolders are
                // skipped.
                if (file.isFile() && file.getName().endsWith(".mp4")) {
                    videos.add(file);
                }
            }
        }
        return videos.toArray(new File[videos.size()]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function);
        authCodeView = findViewById(R.id.bt_auth_code);
        videoLearnButton = findViewById(R.id.bt_video_learn);
        scanDirButton = findViewById(R.id.bt_scan_dir);
        authCodeView.setOnClickListener(this);
        videoLearnButton.setOnClickListener(this);
        scanDirButton.setOnClickListener(this);
        App.getInstance().checkUpdate(this, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshStatus();
    }

    void refreshStatus() {
        App.api.getHaveGrant().enqueue(new ProxyGrantCallback(this));
        // The folder walk runs on its own thread, so file IO stays off the main thread while the
        // grant request runs in parallel.
        new Thread(new ScanVideosTask(this)).start();
    }

    void scanVideos() throws InterruptedException {
        // listVideoFiles runs on the calling thread, and only the view update is posted. Called
        // from the main thread, runOnUiThread runs the updater at once.
        runOnUiThread(new VideoCountUpdater(this, listVideoFiles()));
    }

    @Override
    public void onClick(View v) {
        if (v == videoLearnButton) {
            videoLearnButton.setEnabled(false);
            App.api.getConfig().enqueue(new VideoConfigCallback(this));
        } else if (v == authCodeView) {
            App.api.getGrantDataRecord().enqueue(new AuthCodeClaimCallback(this));
        } else if (v == scanDirButton) {
            startActivity(new Intent(this, VideosActivity.class));
        }
    }
}
