/*
 * Handles an AuthCodeCheck reply for AuthActivity. The server's message is always shown as a long
 * toast, and any status other than 1 opens FunctionActivity and finishes AuthActivity. The dialog
 * is dismissed in onFinish, and errors show a short toast.
 */
package ren.helloworld.wxvideo.activity;

import android.app.Dialog;
import android.content.Intent;

import ren.helloworld.wxvideo.bean.AuthCodeCheck;
import ren.helloworld.wxvideo.bean.response.ApiResponse;
import ren.helloworld.wxvideo.callback.ResultCallback;
import ren.helloworld.wxvideo.util.ToastUtils;

import retrofit2.Response;

class AuthCodeVerifyCallback extends ResultCallback<ApiResponse<AuthCodeCheck>> {
    final AuthActivity activity;
    final Dialog dialog;

    AuthCodeVerifyCallback(AuthActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
    }

    @Override
    public void onError(String reason) {
        ToastUtils.showShortToast(activity.getApplicationContext(), "验证授权码失败");
    }

    @Override
    public void onSuccess(Response<ApiResponse<AuthCodeCheck>> response) {
        AuthCodeCheck check = response.body().getData();
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // throwing.
        ToastUtils.showLongToast(activity.getApplicationContext(), "" + check.getMsg());
        // Status 1 keeps the user on AuthActivity; status 0 or 2, for example, navigates away.
        if (check.getStatus() != 1) {
            activity.startActivity(new Intent(activity, FunctionActivity.class));
            // Finishing removes AuthActivity from the back stack, so Back from FunctionActivity
            // does not return to it.
            activity.finish();
        }
    }
}
