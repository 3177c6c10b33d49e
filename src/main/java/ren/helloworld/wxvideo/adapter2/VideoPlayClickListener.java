/*
 * Click listener tied to one Video that hands its path to whichever app handles an ACTION_VIEW
 * intent. It always declares the type as video/mp4 and starts that app from the adapter's
 * activity.
 */
package ren.helloworld.wxvideo.adapter2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ren.helloworld.wxvideo.bean.Video;

class VideoPlayClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final Video video;

    VideoPlayClickListener(VideoAdapter videoAdapter, Video video) {
        this.adapter = videoAdapter;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        // 交给系统播放器打开视频
        Uri uri = Uri.parse(video.getVideoPath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/mp4");
        adapter.activity.startActivity(intent);
    }
}
