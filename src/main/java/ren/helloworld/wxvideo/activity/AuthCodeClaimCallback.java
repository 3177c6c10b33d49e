/*
 * Handles the reply to an auth-code request made from FunctionActivity. On success it logs the
 * returned AuthCode and passes it unchanged to AuthCodeActivity.start; on error it shows a short
 * toast, and onFinish does nothing.
 */
package ren.helloworld.wxvideo.activity;

import ren.helloworld.wxvideo.bean.authcode.AuthCode;
import ren.helloworld.wxvideo.bean.response.ApiResponse;
import ren.helloworld.wxvideo.callback.ResultCallback;
import ren.helloworld.wxvideo.util.Logger;
import ren.helloworld.wxvideo.util.ToastUtils;

import retrofit2.Response;

class AuthCodeClaimCallback extends ResultCallback<ApiResponse<AuthCode>> {
    final FunctionActivity activity;

    AuthCodeClaimCallback(FunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(String reason) {
        ToastUtils.showShortToast(activity, "领取授权码失败，请稍后重试");
    }

    @Override
    public void onSuccess(Response<ApiResponse<AuthCode>> response) {
        // Assumes both the response body and its data are non-null.
        AuthCode authCode = response.body().getData();
        Logger.logError("获取授权码个数和上一次领取的记录：" + authCode.toString());
        AuthCodeActivity.start(activity, authCode);
    }
}
