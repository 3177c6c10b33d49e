/*
 * Short and long toasts built on the application context rather than the caller's.
 */
package ren.helloworld.wxvideo.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static final void showShortToast(Context context, String message) {
        // Appending an empty string turns a null message into the text null.
        Toast.makeText(context.getApplicationContext(), message + "", Toast.LENGTH_SHORT).show();
    }

    public static final void showLongToast(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message + "", Toast.LENGTH_LONG).show();
    }
}
