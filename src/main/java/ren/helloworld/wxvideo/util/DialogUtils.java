/*
 * Static factories for loading, progress, alert, confirm and HTML dialogs. Progress dialogs come
 * from newProgressDialog and alert-style ones from newAlertDialog. Builders are returned unshown,
 * so callers add anything else and call show() themselves.
 */
package ren.helloworld.wxvideo.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;

public class DialogUtils {

    /**
     * 创建加载对话框
     */
    public static ProgressDialog createLoadingDialog(Context context) {
        // Uses a fixed message and none of createProgressDialog's locks, so the dialog keeps its
        // default cancel behaviour.
        return newProgressDialog(context, "精彩值得等待");
    }

    /**
     * 创建进度对话框
     */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = newProgressDialog(context, message);
        // Touch-outside and the back key are both blocked here, so the code that shows this dialog
        // must dismiss it itself.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new BackKeyListener());
        return progressDialog;
    }

    public static AlertDialog.Builder createAlertDialog(
            Context context,
            String message,
            DialogInterface.OnClickListener onOk) {
        // 提示对话框
        AlertDialog.Builder builder = newAlertDialog(context);
        builder.setMessage(message);
        // Single button; a null onOk still lets the button close the dialog.
        builder.setPositiveButton("确定", onOk);
        return builder;
    }

    public static AlertDialog.Builder createConfirmDialog(
            Context context,
            String message,
            DialogInterface.OnClickListener onOk,
            DialogInterface.OnClickListener onCancel) {
        // 提示对话框
        AlertDialog.Builder builder = newAlertDialog(context);
        builder.setMessage(message);
        builder.setPositiveButton("确定", onOk);
        builder.setNegativeButton("取消", onCancel);
        return builder;
    }

    public static ProgressDialog newProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        // A null or empty message leaves the dialog without one instead of setting it.
        if (!TextUtils.isEmpty(message)) {
            progressDialog.setMessage(message);
        }
        return progressDialog;
    }

    public static AlertDialog.Builder newAlertDialog(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static AlertDialog.Builder createHtmlDialog(Context context, String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = DialogUtils.newAlertDialog(context);
        // The message is parsed as HTML, so tags in it are rendered rather than shown as text.
        builder.setMessage(Html.fromHtml(message));
        builder.setPositiveButton("确定", onClickListener);
        // With a null listener this button only closes the dialog.
        builder.setNegativeButton("取消", null);
        return builder;
    }
}
