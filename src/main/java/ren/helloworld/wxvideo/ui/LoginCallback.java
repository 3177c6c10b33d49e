/*
 * Handles the login reply started by LoginFragment. It closes the loading dialog, shows a toast on
 * error, and on success stores the session and opens the next screen. It reads the fragment's
 * phone field, so that field must hold the number sent in the request.
 */
package ren.helloworld.wxvideo.ui;

import android.app.ProgressDialog;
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

class LoginCallback extends ResultCallback<ApiResponse<Auth>> {

    final LoginFragment fragment;

    final ProgressDialog dialog;

    LoginCallback(LoginFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShortToast(fragment.getActivity(), "登录失败，请稍后重试");
    }

    @Override
    public void onSuccess(Response<ApiResponse<Auth>> response) {
        ToastUtils.showShortToast(fragment.getActivity(), "登陆成功");

        Auth auth = response.body().getData();
        Logger.logError("登陆后返回的信息：" + auth.toString());

        // 保存登陆用户信息
        App.getInstance().saveSession(fragment.phone, auth);
        App.getInstance().restoreSession();

        // 判断用户是否已经授权
        if (auth.getIsGrant() == 0) {
            fragment.startActivity(new Intent(fragment.getActivity(), AuthActivity.class));
        } else {
            fragment.startActivity(new Intent(fragment.getActivity(), FunctionActivity.class));
        }
        // The host activity is closed, so Back does not return to the login screen.
        fragment.getActivity().finish();
    }

}
