/*
 * Helpers that hand a link to another app for viewing or put it on the clipboard, reporting the
 * outcome with short toasts.
 */
package ren.helloworld.wxvideo.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class LinkUtils {

  public static final void openLink(Activity aty, String link) {
    // A null or empty link shows a toast instead of starting an activity.
    if (TextUtils.isEmpty(link)) {
      ToastUtils.showShortToast(aty, "视频地址有误，请稍后获取");
    } else {
      Uri uri = Uri.parse(link);
      aty.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
  }

  public static final void copyToClipboard(Context context, String link) {
    // Any exception, such as a missing clipboard service, shows a failure toast instead of
    // propagating.
    try {
      ClipboardManager clipboardManager = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
      ClipData clip = ClipData.newPlainText("Label", link);
      clipboardManager.setPrimaryClip(clip);
      ToastUtils.showShortToast(context, "复制成功");
    } catch (Exception e) {
      ToastUtils.showShortToast(context, "Sorry, 复制失败了...");
    }
  }
}
