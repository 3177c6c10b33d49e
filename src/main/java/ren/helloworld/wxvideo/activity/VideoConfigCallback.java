/*
 * Handles config loaded for FunctionActivity's video tutorial button. On success it refreshes the
 * activity status, then opens the URL from getUseWebsite through LinkUtils.openLink. Errors log
 * and show a short toast, and videoLearnButton is re-enabled in onFinish.
 */
package ren.helloworld.wxvideo.activity;

import ren.helloworld.wxvideo.bean.Config;
import ren.helloworld.wxvideo.bean.response.ApiResponse;
import ren.helloworld.wxvideo.callback.ResultCallback;
import ren.helloworld.wxvideo.util.LinkUtils;
import ren.helloworld.wxvideo.util.Logger;
import ren.helloworld.wxvideo.util.ToastUtils;

import retrofit2.Response;

class VideoConfigCallback extends ResultCallback<ApiResponse<Config>> {
    final FunctionActivity activity;

    VideoConfigCallback(FunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.videoLearnButton.setEnabled(true);
    }

    @Override
    public void onError(String reason) {
        Logger.logError("获取配置信息失败");
        ToastUtils.showShortToast(activity, "获取获取视频信息失败");
    }

    @Override
    public void onSuccess(Response<ApiResponse<Config>> response) {
        // refreshStatus runs before the body is read, so it happens even if reading the config
        // afterwards fails.
        activity.refreshStatus();
        Config config = response.body().getData();
        Logger.logError("获取配置信息：" + config);
        String url = config.getUseWebsite();
        LinkUtils.openLink(activity, url);
    }
}
