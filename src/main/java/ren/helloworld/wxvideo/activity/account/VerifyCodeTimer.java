/*
 * Runs the resend lock on the page's send-code view. Each tick greys it out, disables clicks and
 * shows the seconds left. Finishing restores the accent colour, clickability and the original send
 * label.
 */
package ren.helloworld.wxvideo.activity.account;

import android.os.CountDownTimer;

import ren.helloworld.wxvideo.R;

class VerifyCodeTimer extends CountDownTimer {
    final ForgotPasswordPage page;

    public VerifyCodeTimer(ForgotPasswordPage page, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.page = page;
    }

    @Override
    public void onFinish() {
        page.sendCodeView.setClickable(true);
        page.sendCodeView.setTextColor(page.activity.getResources().getColor(R.color.colorAccent));
        page.sendCodeView.setText("发送验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        page.sendCodeView.setClickable(false);
        page.sendCodeView.setTextColor(page.activity.getResources().getColor(android.R.color.darker_gray));
        // Integer division drops the remainder, so 59,400 ms left shows 59 and the last ticks can
        // show 0.
        page.sendCodeView.setText("重新获取" + millisUntilFinished / 1000 + "秒");
    }
}
