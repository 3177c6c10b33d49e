/*
 * Dialog button handler that finishes the AppStartActivity held by the given LoginStatusCallback.
 * LoginStatusCallback.onError passes it alongside RetryLoginListener.
 */
package ren.helloworld.wxvideo.activity;

import android.content.DialogInterface;

class ExitAppListener implements DialogInterface.OnClickListener {
    final LoginStatusCallback owner;

    ExitAppListener(LoginStatusCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }
}
