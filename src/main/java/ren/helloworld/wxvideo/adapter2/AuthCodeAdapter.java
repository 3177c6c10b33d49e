/*
 * Renders Record codes as one text row each and copies a row's code to the clipboard when that row
 * is tapped. The RecyclerView hooks forward to public create and bind helpers. Binding registers
 * the adapter itself as the holder's click listener, so the label and the copied value both come
 * from the inherited items list at the same position.
 */
package ren.helloworld.wxvideo.adapter2;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.adapter.base.BaseListAdapter;
import ren.helloworld.wxvideo.bean.authcode.Record;
import ren.helloworld.wxvideo.holder.CodeViewHolder;
import ren.helloworld.wxvideo.adapter.OnItemClickListener;
import ren.helloworld.wxvideo.util.LinkUtils;

public class AuthCodeAdapter extends BaseListAdapter<Record, CodeViewHolder> implements OnItemClickListener {
    private LayoutInflater inflater;
    private Activity activity;

    public AuthCodeAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public CodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCodeHolder(parent, viewType);
    }

    public CodeViewHolder createCodeHolder(ViewGroup parent, int viewType) {
        return new CodeViewHolder(inflater.inflate(R.layout.item_auto_code, null));
    }

    @Override
    public void onBindViewHolder(CodeViewHolder holder, int position) {
        bindAuthCode(holder, position);
    }

    public void bindAuthCode(CodeViewHolder viewHolder, int position) {
        // The base binder is empty, so all rendering happens in the lines below.
        super.onBindViewHolder(viewHolder, position);

        // 注册点击事件处理
        viewHolder.setOnItemClickListener(this);

        Record record = items.get(position);
        // 渲染数据
        viewHolder.codeView.setText("授权码" + (position + 1) + ": " + record.getCode());
    }

    @Override
    public void onItemClick(Context context, RecyclerView.ViewHolder holder, int position) {
        // 复制到剪切板
        LinkUtils.copyToClipboard(context, items.get(position).getCode());
    }
}
