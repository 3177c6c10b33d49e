/*
 * Login and register screen built as two fragments in a ViewPager, with one tab title per
 * fragment.
 */
package ren.helloworld.wxvideo.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.activity.base.BaseActivity;
import ren.helloworld.wxvideo.ui.LoginFragment;
import ren.helloworld.wxvideo.ui.RegisterFragment;

/**
 * 登录和注册，两页切换
 */
public class RegLoginActivity extends BaseActivity {
    /**
     * Index 0 is LoginFragment and index 1 is RegisterFragment, in the same order as tabTitles.
     * Tests reach the pages by these indexes.
     */
    final List<Fragment> fragments = new ArrayList<>();
    final List<String> tabTitles = Arrays.asList("登录", "注册");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_login);
        // Both fragments are added before the adapter is attached, so the pager sees both pages
        // from its first layout.
        fragments.add(new LoginFragment());
        fragments.add(new RegisterFragment());
        ViewPager pager = (ViewPager) findViewById(R.id.vp_reg_login);
        pager.setAdapter(new RegPagerAdapter(this));
    }
}
