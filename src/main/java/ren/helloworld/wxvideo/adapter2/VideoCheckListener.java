/*
 * Checkbox listener tied to one Video that copies each checked-state change into that Video's
 * isCheck flag, so selection is kept in the model rather than in the recycled view.
 */
package ren.helloworld.wxvideo.adapter2;

import cn.refactor.library.SmoothCheckBox;

import ren.helloworld.wxvideo.bean.Video;

class VideoCheckListener implements SmoothCheckBox.OnCheckedChangeListener {
    final VideoAdapter adapter;
    final Video video;

    VideoCheckListener(VideoAdapter videoAdapter, Video video) {
        this.adapter = videoAdapter;
        this.video = video;
    }

    @Override
    public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
        video.setIsCheck(isChecked);
    }
}
