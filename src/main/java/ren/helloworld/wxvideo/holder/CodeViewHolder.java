/*
 * Row holder that finds its tv_code text view once at construction, so binding reuses the
 * reference; row taps are handled by BaseViewHolder.
 */
package ren.helloworld.wxvideo.holder;

import android.view.View;
import android.widget.TextView;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.adapter.BaseViewHolder;

public class CodeViewHolder extends BaseViewHolder {

    public TextView codeView;

    public CodeViewHolder(View itemView) {
        super(itemView);

        codeView = (TextView) itemView.findViewById(R.id.tv_code);
    }
}
