/*
 * Reports the outcome of ForgotPasswordPage's verification-code request with a toast. It has
 * nothing to clean up on finish, because that request shows no dialog and the resend timer runs on
 * its own.
 */
package ren.helloworld.wxvideo.activity.account;

import ren.helloworld.wxvideo.bean.response.ApiResponse;
import ren.helloworld.wxvideo.callback.ResultCallback;
import ren.helloworld.wxvideo.util.ToastUtils;

import retrofit2.Response;

class SendCodeCallback extends ResultCallback<ApiResponse<Object>> {
    final ForgotPasswordPage page;

    SendCodeCallback(ForgotPasswordPage page) {
        this.page = page;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(String error) {
        ToastUtils.showShortToast(page.activity, "请求失败，请稍后重试...");
    }

    @Override
    public void onSuccess(Response<ApiResponse<Object>> response) {
        // The response body is not read; a success toast appears for any reply routed here.
        ToastUtils.showShortToast(page.activity, "验证码已发送到您的手机，请注意查收");
    }
}
