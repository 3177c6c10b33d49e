/*
 * Agent grant-code screen. It is opened only through start with an AuthCode. It shows the
 * remaining count and the claimed codes from that AuthCode. A user can claim more codes, copy
 * every listed code, or load the config for the video tutorial. Replies go to
 * AuthCodeFetchCallback and ConfigLoadCallback, which get this activity. The fields are
 * package-visible, so those callbacks and the tests can reach the views.
 */
package ren.helloworld.wxvideo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.activity.base.BaseActivity;
import ren.helloworld.wxvideo.adapter2.AuthCodeAdapter;
import ren.helloworld.wxvideo.app.App;
import ren.helloworld.wxvideo.bean.authcode.AuthCode;
import ren.helloworld.wxvideo.bean.authcode.Record;
import ren.helloworld.wxvideo.device.StringUtils;
import ren.helloworld.wxvideo.util.DialogUtils;
import ren.helloworld.wxvideo.util.LinkUtils;

/**
 * 代理授权码：剩余个数、领取和领取记录
 */
public class AuthCodeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key shared by start and onCreate; both must use the same key.
     */
    private static final String EXTRA_AUTH_CODE = "auth_code";

    /**
     * Shows the remaining number of codes that can be claimed.
     */
    TextView surplusCountView;
    TextInputLayout countLayout;
    AuthCodeAdapter adapter;
    /**
     * copyButton is hidden while the list is empty; videoLearnView is disabled while a config
     * request is pending.
     */
    View copyButton, videoLearnView, claimButton;

    /**
     * The AuthCode goes into the intent as a Parcelable. onCreate reads it back with
     * getParcelableExtra, so opening this screen any other way leaves it without data.
     */
    public static void start(Activity activity, AuthCode authCode) {
        Intent intent = new Intent(activity, AuthCodeActivity.class);
        intent.putExtra(EXTRA_AUTH_CODE, authCode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_code);
        surplusCountView = (TextView) findViewById(R.id.tv_surplus_count);
        countLayout = (TextInputLayout) findViewById(R.id.til_code_count);
        copyButton = findViewById(R.id.bt_copy_codes);
        videoLearnView = findViewById(R.id.tv_video_learn);
        claimButton = findViewById(R.id.bt_get_code);
        adapter = new AuthCodeAdapter(this);
        ((RecyclerView) findViewById(R.id.rv_codes)).setAdapter(adapter);
        copyButton.setOnClickListener(this);
        videoLearnView.setOnClickListener(this);
        claimButton.setOnClickListener(this);

        // With no extra this is null and the next line throws, so start is the only supported
        // entry.
        AuthCode authCode = getIntent().getParcelableExtra(EXTRA_AUTH_CODE);
        surplusCountView.setText(String.valueOf(authCode.getCount()));
        adapter.setItems(authCode.getRecords());
        // A copy button with nothing to copy is hidden: zero records means GONE.
        copyButton.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == claimButton) {
            // Empty, non-numeric or overflowing text falls back to 0. Together with the check
            // below, "", "abc", "0" and "-2" all get the field error, and no dialog or request is
            // made.
            int num = StringUtils.parseIntOrDefault(countLayout.getEditText().getText().toString(), 0);
            if (num <= 0) {
                countLayout.getEditText().setError("请输入领取个数");
                return;
            }
            Dialog dialog = DialogUtils.createLoadingDialog(this);
            dialog.show();
            App.api.getUserGrant(num).enqueue(new AuthCodeFetchCallback(this, dialog));
        } else if (v == copyButton) {
            // Each code is followed by a newline, and the final trim drops the last one. AA11 and
            // BB22 become "AA11\nBB22".
            StringBuilder codes = new StringBuilder();
            for (Record record : adapter.getItems()) {
                codes.append(record.getCode()).append("\n");
            }
            LinkUtils.copyToClipboard(this, codes.toString().trim());
        } else if (v == videoLearnView) {
            // Disabling the view stops repeated taps from queuing several config requests while
            // one is in flight.
            videoLearnView.setEnabled(false);
            App.api.getConfig().enqueue(new ConfigLoadCallback(this));
        }
    }
}
