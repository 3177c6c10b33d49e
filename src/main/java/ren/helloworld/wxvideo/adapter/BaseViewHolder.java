/*
 * Base RecyclerView holder that routes taps on its whole row, through an ItemClickWrapper, to an
 * optional OnItemClickListener.
 */
package ren.helloworld.wxvideo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public OnItemClickListener listener;

    public View itemView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.itemView.setOnClickListener(new ItemClickWrapper(this, itemView));
    }

    /**
     * Null is ignored, so a listener cannot be cleared once set.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        if (null != listener) {
            this.listener = listener;
        }
    }
}
