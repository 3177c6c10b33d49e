// Stand-in for the analytics service's page statistics agent: a plain stand-in that records and
// sends nothing.
package analytics.tracking.agent;

import android.app.Activity;

public class PageStats {

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setSessionEnabled(boolean enabled) {
    }

    public static void onActivityResume(Activity activity) {
    }

    public static void onActivityPause(Activity activity) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
