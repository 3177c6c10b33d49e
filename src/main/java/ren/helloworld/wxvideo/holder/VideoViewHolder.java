/*
 * Row holder that caches its image view, name and time text views and SmoothCheckBox once at
 * construction, while row taps still go through BaseViewHolder's listener.
 */
package ren.helloworld.wxvideo.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.refactor.library.SmoothCheckBox;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.adapter.BaseViewHolder;

public class VideoViewHolder extends BaseViewHolder {

    public View rootView;
    public ImageView thumbnail;
    public TextView timeView, nameView;
    public SmoothCheckBox checkBox;

    public VideoViewHolder(View itemView) {
        super(itemView);

        // Same view as itemView, kept under a second name.
        this.rootView = itemView;
        // Each lookup yields null if the inflated layout lacks that id.
        thumbnail = (ImageView) itemView.findViewById(R.id.iv_img);
        nameView = (TextView) itemView.findViewById(R.id.tv_video_name);
        timeView = (TextView) itemView.findViewById(R.id.tv_video_time);
        checkBox = (SmoothCheckBox) itemView.findViewById(R.id.scb_check);
    }
}
