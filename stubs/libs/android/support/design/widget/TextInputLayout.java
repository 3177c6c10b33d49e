// Stand-in for the design library's TextInputLayout, which no registry here serves: a vertical
// layout around one EditText, whose hint stays inside the field.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * The first EditText child, or null when there is none.
     */
    public EditText getEditText() {
        // A second EditText is allowed here; the library throws.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }
}
