/*
 * Dialog click handler that removes every checked Video from VideosActivity. For each checked
 * entry it deletes the video file and its thumbnail when each exists as a regular file. Unchecked
 * entries go into a new list, which replaces the contents of activity.videos before the adapter is
 * refreshed.
 */
package ren.helloworld.wxvideo.activity;

import android.content.DialogInterface;

import java.io.File;
import java.util.ArrayList;

import ren.helloworld.wxvideo.bean.Video;

class DeleteVideosListener implements DialogInterface.OnClickListener {
    final VideosActivity activity;

    DeleteVideosListener(VideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ArrayList<Video> newVideos = new ArrayList<>();
        // Collects survivors into a separate list rather than removing from activity.videos while
        // indexing through it, which would shift later indices.
        for (int i = 0; i < activity.videos.size(); i++) {
            Video video = activity.videos.get(i);
            if (!video.getIsCheck()) {
                newVideos.add(video);
            } else {
                File videoFile = new File(video.getVideoPath());
                if (videoFile != null && videoFile.exists() && videoFile.isFile()) {
                    videoFile.delete();
                }
                File videoThumbFile = new File(video.getVideoThumbPath());
                if (videoThumbFile != null && videoThumbFile.exists() && videoThumbFile.isFile()) {
                    videoThumbFile.delete();
                }
            }
        }
        // The same list object is refilled in place, so five videos with two checked leave three
        // in activity.videos.
        activity.videos.clear();
        activity.videos.addAll(newVideos);
        activity.adapter.setItems(activity.videos);
        activity.adapter.notifyDataSetChanged();
    }
}
