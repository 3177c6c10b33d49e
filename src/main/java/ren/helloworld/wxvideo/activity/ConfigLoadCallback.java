/*
 * Loads config for AuthCodeActivity and opens its grant website. On success the URL from
 * getGrantWebsite goes to LinkUtils.openLink; on error a log line and a short toast are emitted.
 * videoLearnView is re-enabled in onFinish.
 */
package ren.helloworld.wxvideo.activity;

import ren.helloworld.wxvideo.bean.Config;
import ren.helloworld.wxvideo.bean.response.ApiResponse;
import ren.helloworld.wxvideo.callback.ResultCallback;
import ren.helloworld.wxvideo.util.LinkUtils;
import ren.helloworld.wxvideo.util.Logger;
import ren.helloworld.wxvideo.util.ToastUtils;

import retrofit2.Response;

class ConfigLoadCallback extends ResultCallback<ApiResponse<Config>> {
    final AuthCodeActivity activity;

    ConfigLoadCallback(AuthCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Re-enables videoLearnView from onFinish instead of from either outcome branch.
        activity.videoLearnView.setEnabled(true);
    }

    @Override
    public void onError(String reason) {
        Logger.logError("获取配置信息失败");
        ToastUtils.showShortToast(activity, "获取教程信息失败");
    }

    @Override
    public void onSuccess(Response<ApiResponse<Config>> response) {
        Config config = response.body().getData();
        Logger.logError("获取配置信息：" + config);
        String url = config.getGrantWebsite();
        // The URL is passed on without being checked for null or empty.
        LinkUtils.openLink(activity, url);
    }
}
