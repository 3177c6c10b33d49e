// Stand-in for the maker's update library: no update service is reachable here, so every check
// finds no newer version, and says so in a toast when asked to.
package ren.helloworld.updater;

import android.app.Activity;
import android.widget.Toast;

public class AppUpdater {
    private static final AppUpdater INSTANCE = new AppUpdater();

    private String savePath;
    private String appName;

    public static AppUpdater getInstance() {
        return INSTANCE;
    }

    public AppUpdater setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public AppUpdater setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public void checkUpdate(Activity activity, boolean showIfLatest, int versionCode) {
        if (showIfLatest) {
            Toast.makeText(activity, appName + " 已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
