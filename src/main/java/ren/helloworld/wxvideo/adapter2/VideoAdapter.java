/*
 * Lists Video items with a thumbnail, name, duration text and a SmoothCheckBox, and keeps
 * selection on each Video's own isCheck flag. Tapping a row flips the flag in onItemClick and
 * updates the box. Toggling the box writes the flag through VideoCheckListener. Tapping the
 * thumbnail passes the Video to VideoPlayClickListener, which reaches the activity through the
 * package-visible field.
 */
package ren.helloworld.wxvideo.adapter2;

import com.squareup.picasso.Picasso;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.io.File;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.adapter.base.BaseListAdapter;
import ren.helloworld.wxvideo.bean.Video;
import ren.helloworld.wxvideo.holder.VideoViewHolder;
import ren.helloworld.wxvideo.adapter.OnItemClickListener;

public class VideoAdapter extends BaseListAdapter<Video, VideoViewHolder> implements OnItemClickListener {
    /**
     * Package-visible so VideoPlayClickListener can start the player from this activity.
     */
    Activity activity;
    private LayoutInflater inflater;

    public VideoAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVideoHolder(parent, viewType);
    }

    public VideoViewHolder createVideoHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(inflater.inflate(R.layout.item_video, null));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        bindVideo(holder, position);
    }

    public void bindVideo(VideoViewHolder videoHolder, int position) {
        super.onBindViewHolder(videoHolder, position);

        // Both listeners are rebuilt around this Video on every bind, so a recycled holder never
        // acts on the item it showed before.
        Video video = items.get(position);

        // 注册点击事件的处理
        videoHolder.checkBox.setOnCheckedChangeListener(new VideoCheckListener(this, video));
        videoHolder.setOnItemClickListener(this);

        // 渲染列表
        // 渲染视频缩略图
        Picasso.with(activity).load(new File(video.getVideoThumbPath())).into(videoHolder.thumbnail);

        // 渲染名称和时长
        videoHolder.nameView.setText(video.getVideoName());
        videoHolder.timeView.setText(video.getVideoTime());

        // 渲染选择框
        videoHolder.checkBox.setChecked(video.getIsCheck());

        // 点击缩略图播放视频
        videoHolder.thumbnail.setOnClickListener(new VideoPlayClickListener(this, video));
    }

    @Override
    public void onItemClick(Context context, RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder this adapter creates comes from createVideoHolder.
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        Video video = getItems().get(position);
        // 改变是否选中和UI更新
        video.setIsCheck(!video.getIsCheck());
        // The model flag is flipped first and the box is then set from it, so the Video stays the
        // source of the checked state.
        videoViewHolder.checkBox.setChecked(video.getIsCheck(), true);
    }
}
