/*
 * Callback for a tapped list row, giving the row view's context, its holder and its adapter
 * position.
 */
package ren.helloworld.wxvideo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * 列表条目点击回调
 */
public interface OnItemClickListener<VH extends RecyclerView.ViewHolder> {
    void onItemClick(Context context, VH holder, int position);
}
