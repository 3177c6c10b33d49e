/*
 * Handles the reply to the reset request that ForgotPasswordPage sends. Whatever the outcome, the
 * loading dialog is cancelled. A failure shows a retry toast. A success stores the returned
 * session under the page's phone number and opens the next screen chosen by the grant flag.
 */
package ren.helloworld.wxvideo.activity.account;

import android.app.Dialog;
import android.content.Intent;

import ren.helloworld.wxvideo.activity.AuthActivity;
import ren.helloworld.wxvideo.activity.FunctionActivity;
import ren.helloworld.wxvideo.app.App;
import ren.helloworld.wxvideo.bean.Auth;
import ren.helloworld.wxvideo.bean.response.ApiResponse;
import ren.helloworld.wxvideo.callback.ResultCallback;
import ren.helloworld.wxvideo.util.Logger;
import ren.helloworld.wxvideo.util.ToastUtils;

import retrofit2.Response;

class ResetPasswordCallback extends ResultCallback<ApiResponse<Auth>> {
    final ForgotPasswordPage page;
    final Dialog dialog;

    ResetPasswordCallback(ForgotPasswordPage page, Dialog dialog) {
        this.page = page;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.cancel();
    }

    @Override
    public void onError(String error) {
        ToastUtils.showShortToast(page.activity, "请求失败，请稍后重试...");
    }

    @Override
    public void onSuccess(Response<ApiResponse<Auth>> response) {
        // Reads the body and its data directly, so both must be present on success.
        Auth auth = response.body().getData();
        // Token and session stay out of the log
        Logger.logError("注册返回信息：" + auth.getIsGrant());
        ToastUtils.showShortToast(page.activity, "请求成功");
        // The session is saved first and then reloaded, so App's phone, token and logged-in flag
        // reflect it before navigation.
        App.getInstance().saveSession(page.phone, auth);
        App.getInstance().restoreSession();
        // A grant of 0 opens AuthActivity and 1 opens FunctionActivity; any other value leaves the
        // user on the current screen.
        if (auth.getIsGrant() == 0) {
            page.activity.startActivity(new Intent(page.activity, AuthActivity.class));
        } else if (auth.getIsGrant() == 1) {
            page.activity.startActivity(new Intent(page.activity, FunctionActivity.class));
        }
    }
}
