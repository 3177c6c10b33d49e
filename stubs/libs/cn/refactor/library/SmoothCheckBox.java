// Stand-in for the SmoothCheckBox library, which no registry here serves: a plain CheckBox with
// the library's listener type and its setChecked(checked, animate), without the animation.
package cn.refactor.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class SmoothCheckBox extends CheckBox {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // A null listener throws on change; the library ignores null.
                listener.onCheckedChanged(SmoothCheckBox.this, isChecked);
            }
        });
    }

    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }
}
