/*
 * Click handler that forwards a tap on a holder's row to that holder's listener, if one is set.
 */
package ren.helloworld.wxvideo.adapter;

import android.view.View;

/**
 * 将 ItemClickListener 包裹起来，实现接口
 *
 */
class ItemClickWrapper implements View.OnClickListener {

    final BaseViewHolder holder;

    final View view;

    ItemClickWrapper(BaseViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (null != holder.listener) {
            // Position is read at click time, so it can be RecyclerView.NO_POSITION during layout
            // changes.
            holder.listener.onItemClick(view.getContext(), holder, holder.getAdapterPosition());
        }
    }
}
