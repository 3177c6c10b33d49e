/*
 * Lists every local .mp4 found by FunctionActivity.listVideoFiles, each as a Video with name,
 * path, thumbnail path and m:ss length. The list is built once in onCreate and handed to
 * VideoAdapter. The delete button asks for confirmation and leaves the deletion to
 * DeleteVideosListener.
 */
package ren.helloworld.wxvideo.activity;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.activity.base.BaseActivity;
import ren.helloworld.wxvideo.adapter2.VideoAdapter;
import ren.helloworld.wxvideo.bean.Video;
import ren.helloworld.wxvideo.device.StringUtils;
import ren.helloworld.wxvideo.util.DialogUtils;

/**
 * 小视频列表：选中后删除
 */
public class VideosActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled once in onCreate and then given to the adapter with setItems.
     */
    final ArrayList<Video> videos = new ArrayList<>();
    VideoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        for (File file : FunctionActivity.listVideoFiles()) {
            Video video = new Video();
            video.setVideoName(file.getName());
            video.setVideoPath(file.getAbsolutePath());
            // The anchored, escaped regex swaps only a trailing ".mp4": "/v/a.mp4" becomes
            // "/v/a.jpg", while "a.mp4x" is left as it is.
            video.setVideoThumbPath(file.getAbsolutePath().replaceAll("\\.mp4$", ".jpg"));
            // Each duration is read on the main thread during onCreate, one retriever per file.
            video.setVideoTime(readDuration(file));
            videos.add(video);
        }
        adapter = new VideoAdapter(this);
        adapter.setItems(videos);
        ((RecyclerView) findViewById(R.id.rv_videos)).setAdapter(adapter);
        findViewById(R.id.bt_delete_videos).setOnClickListener(this);
    }

    /**
     * The duration as m:ss; a file whose duration can't be read shows 0:00.
     */
    private static String readDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int seconds = 0;
        try {
            retriever.setDataSource(file.getAbsolutePath());
            // METADATA_KEY_DURATION is in milliseconds. A null value makes parseIntOrDefault
            // return 0. Integer division drops the remainder: "95400" becomes 95 seconds.
            seconds = StringUtils.parseIntOrDefault(
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), 0) / 1000;
        } catch (RuntimeException e) {
            // not a readable video
        } finally {
            try {
                // The release is wrapped on its own, so a failure here cannot hide the duration
                // already computed.
                retriever.release();
            } catch (Exception e) {
            }
        }
        // 95 seconds gives "1:35", 5 gives "0:05", and 3700 gives "61:40"; minutes are not split
        // into hours.
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onClick(View v) {
        // DeleteVideosListener handles the confirm button. The other button gets a null listener,
        // so it only closes the dialog.
        DialogUtils.createConfirmDialog(this, "确定删除选中的视频吗？", new DeleteVideosListener(this), null).show();
    }
}
