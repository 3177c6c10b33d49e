/*
 * Generic RecyclerView adapter base that keeps its rows in one public ArrayList and reports that
 * list's size as the item count, while subclasses supply view creation and binding.
 */
package ren.helloworld.wxvideo.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;

public class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public ArrayList<T> items = new ArrayList<>();

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the passed list itself rather than a copy and redraws every row, but ignores null or
     * empty input, so this method cannot clear the list.
     */
    public void setItems(ArrayList<T> newItems) {
        if (newItems != null && !newItems.isEmpty()) {
            items = newItems;
            notifyDataSetChanged();
        }
    }

    public ArrayList<T> getItems() {
        return items;
    }
}
