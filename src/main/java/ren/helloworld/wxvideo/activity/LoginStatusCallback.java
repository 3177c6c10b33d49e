/*
 * Receives the login-status check for AppStartActivity and holds the start screen for a minimum
 * time. Once 3000 ms have passed since startTime, it navigates by AuthStatus and finishes the
 * activity. If less time has passed, it posts a StatusNavigateTask on the main looper for the
 * remainder. On error it shows a confirm dialog whose buttons are RetryLoginListener, which calls
 * checkAuthStatus again, and ExitAppListener, which finishes the activity.
 */
package ren.helloworld.wxvideo.activity;

import android.os.Handler;

import ren.helloworld.wxvideo.bean.AuthStatus;
import ren.helloworld.wxvideo.callback.ResultCallback;
import ren.helloworld.wxvideo.util.DialogUtils;
import ren.helloworld.wxvideo.util.Logger;

import retrofit2.Response;

class LoginStatusCallback extends ResultCallback<AuthStatus> {
    final AppStartActivity activity;
    /**
     * Wall-clock milliseconds captured by the caller when the check began, compared against
     * System.currentTimeMillis.
     */
    final long startTime;

    LoginStatusCallback(AppStartActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(String reason) {
        Logger.logError("检查登录状态失败");
        DialogUtils.createConfirmDialog(activity, "检测登陆状态失败，是否重新检测登陆信息", new RetryLoginListener(this), new ExitAppListener(this)).show();
    }

    @Override
    public void onSuccess(Response<AuthStatus> response) {
        long nowTime = System.currentTimeMillis();
        long spendTime = nowTime - startTime;
        // The body is used without a null check, so an empty body fails at toString.
        AuthStatus authStatus = response.body();
        Logger.logInfo("检测登录状态：" + authStatus.toString());
        // Navigate only after at least 3 seconds have passed since the start time
        if (spendTime > 3000) {
            activity.navigateByAuthStatus(authStatus);
            activity.finish();
        } else {
            Handler handler = new Handler(activity.getMainLooper());
            // A start 1200 ms earlier gives a delay of 1800 ms; exactly 3000 ms elapsed falls here
            // with a zero delay.
            handler.postDelayed(new StatusNavigateTask(this, authStatus), 3000 - spendTime);
        }
    }
}
