/*
 * Dialog button handler that restarts the login-status check by calling checkAuthStatus on the
 * AppStartActivity held by the given LoginStatusCallback.
 */
package ren.helloworld.wxvideo.activity;

import android.content.DialogInterface;

class RetryLoginListener implements DialogInterface.OnClickListener {
    final LoginStatusCallback owner;

    RetryLoginListener(LoginStatusCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.checkAuthStatus();
    }
}
