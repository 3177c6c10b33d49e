/*
 * Shows or hides FunctionActivity's authCodeView from a Grant reply. An error only logs and leaves
 * the view as it was, and onFinish does nothing.
 */
package ren.helloworld.wxvideo.activity;

import android.view.View;

import ren.helloworld.wxvideo.bean.Grant;
import ren.helloworld.wxvideo.bean.response.ApiResponse;
import ren.helloworld.wxvideo.callback.ResultCallback;
import ren.helloworld.wxvideo.util.Logger;

import retrofit2.Response;

class ProxyGrantCallback extends ResultCallback<ApiResponse<Grant>> {
    final FunctionActivity activity;

    ProxyGrantCallback(FunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(String reason) {
        Logger.logError("检测用户是否有代理销售授权码失败");
    }

    @Override
    public void onSuccess(Response<ApiResponse<Grant>> response) {
        Grant grant = response.body().getData();
        Logger.logError("检测时候有代理权限：" + grant.toString());
        // Only 0 hides the view; any other value, such as 1 or 2, shows it.
        if (grant.getHaveGrant() == 0) {
            activity.authCodeView.setVisibility(View.GONE);
        } else {
            activity.authCodeView.setVisibility(View.VISIBLE);
        }
    }
}
