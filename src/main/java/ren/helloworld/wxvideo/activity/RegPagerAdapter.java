/*
 * Pager adapter that serves RegLoginActivity's fragments as pages and its tabTitles as their
 * titles, through the activity's support FragmentManager. The page count comes from tabTitles, so
 * fragments needs at least as many entries, or getItem cannot serve the extra positions.
 */
package ren.helloworld.wxvideo.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

class RegPagerAdapter extends FragmentPagerAdapter {
    final RegLoginActivity activity;

    public RegPagerAdapter(RegLoginActivity activity) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.tabTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles.get(position);
    }
}
