package ren.helloworld.wxvideo.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.al;

/**
 * Pager adapter whose pages and tab titles come from the activity's fragments and tabTitles lists.
 */
class RegPagerAdapter extends al {
    final RegLoginActivity activity;

    public RegPagerAdapter(RegLoginActivity activity) {
        super(activity.f());
        this.activity = activity;
    }

    @Override
    public Fragment a(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int b() {
        // Page count is taken from tabTitles, so it must stay the same size as fragments for every
        // position to resolve.
        return activity.tabTitles.size();
    }

    @Override
    public CharSequence c(int position) {
        return activity.tabTitles.get(position);
    }
}
