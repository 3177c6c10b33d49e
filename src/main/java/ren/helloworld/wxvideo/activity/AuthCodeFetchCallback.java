/*
 * Applies a fetched AuthCode to the AuthCodeActivity screen. It writes the count into
 * surplusCountView, clears the count input, loads the records into the adapter, and shows
 * copyButton only when at least one record exists. The dialog passed in is closed in onFinish, and
 * errors show a short toast.
 */
package ren.helloworld.wxvideo.activity;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import ren.helloworld.wxvideo.bean.authcode.AuthCode;
import ren.helloworld.wxvideo.bean.authcode.Record;
import ren.helloworld.wxvideo.bean.response.ApiResponse;
import ren.helloworld.wxvideo.callback.ResultCallback;
import ren.helloworld.wxvideo.util.Logger;
import ren.helloworld.wxvideo.util.ToastUtils;

import retrofit2.Response;

class AuthCodeFetchCallback extends ResultCallback<ApiResponse<AuthCode>> {
    final AuthCodeActivity activity;
    final Dialog dialog;

    AuthCodeFetchCallback(AuthCodeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        // The dialog is closed from the onFinish hook, not from onSuccess or onError.
        dialog.cancel();
    }

    @Override
    public void onError(String reason) {
        ToastUtils.showShortToast(activity, "获取授权码失败，请稍后重试");
    }

    @Override
    public void onSuccess(Response<ApiResponse<AuthCode>> response) {
        AuthCode authCode = response.body().getData();
        Logger.logError("获取授权码列表：" + authCode.toString());
        ToastUtils.showLongToast(activity, "获取授权码成功");
        activity.surplusCountView.setText(String.valueOf(authCode.getCount()));
        // Clears the count input once the list has been fetched.
        activity.countLayout.getEditText().setText("");
        ArrayList<Record> records = authCode.getRecords();
        activity.adapter.setItems(records);
        // A null or empty record list hides copyButton: zero records give GONE, three give
        // VISIBLE. The adapter still receives the null or empty list before this check.
        if (records == null || records.isEmpty()) {
            activity.copyButton.setVisibility(View.GONE);
        } else {
            activity.copyButton.setVisibility(View.VISIBLE);
        }
    }
}
