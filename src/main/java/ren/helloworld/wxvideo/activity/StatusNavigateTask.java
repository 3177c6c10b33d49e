/*
 * Deferred step posted by LoginStatusCallback. When run, it navigates AppStartActivity by the
 * stored AuthStatus and then finishes that activity, matching the immediate path taken after the
 * minimum wait.
 */
package ren.helloworld.wxvideo.activity;

import ren.helloworld.wxvideo.bean.AuthStatus;

class StatusNavigateTask implements Runnable {
    final LoginStatusCallback owner;
    final AuthStatus status;

    StatusNavigateTask(LoginStatusCallback owner, AuthStatus authStatus) {
        this.owner = owner;
        this.status = authStatus;
    }

    @Override
    public void run() {
        owner.activity.navigateByAuthStatus(status);
        owner.activity.finish();
    }
}
