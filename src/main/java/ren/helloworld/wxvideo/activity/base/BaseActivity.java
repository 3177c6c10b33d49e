/*
 * Base activity that reports page start on resume and page end on pause to the PageStats tracker.
 * It uses the runtime class's simple name as the page name unless a subclass overrides
 * getPageName.
 */
package ren.helloworld.wxvideo.activity.base;

import analytics.tracking.agent.PageStats;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    /**
     * Setting this to false skips both reports; it is read on each call, so changing it between
     * resume and pause can leave a start with no matching end.
     */
    public boolean statsEnabled = true;

    public String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (statsEnabled) {
            PageStats.onActivityPause(this);
            PageStats.onPageEnd(getPageName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (statsEnabled) {
            PageStats.onActivityResume(this);
            PageStats.onPageStart(getPageName());
        }
    }
}
