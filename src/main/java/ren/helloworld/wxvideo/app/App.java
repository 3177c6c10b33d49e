/*
 * Application singleton holding global state. onCreate sets the instance, device id, config store
 * and user agent before it builds the Retrofit client, because the header interceptor reads
 * userAgent on every request and restoreSession reads the store. The session persists as four keys
 * through ConfigStore and is mirrored in the phone, token and loggedIn fields. saveSession writes
 * the keys, and restoreSession loads them back and clears all of them when phone or token is
 * blank. The static api and deviceId fields are shared with the rest of the app and are set only
 * once onCreate runs.
 */
package ren.helloworld.wxvideo.app;

import analytics.tracking.agent.PageStats;
import analytics.tracking.agent.StatsSettings;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import okhttp3.OkHttpClient;

import ren.helloworld.updater.AppUpdater;
import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.api.AuthApi;
import ren.helloworld.wxvideo.api.RequestHelper;
import ren.helloworld.wxvideo.bean.Auth;
import ren.helloworld.wxvideo.bean.VideoFileInfo;
import ren.helloworld.wxvideo.device.DeviceIdUtil;
import ren.helloworld.wxvideo.device.StringUtils;
import ren.helloworld.wxvideo.util.Logger;
import ren.helloworld.wxvideo.widget.WidgetManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class App extends Application {

    /**
     * Returns null until onCreate assigns the instance.
     */
    public static App getInstance() {
        return instance;
    }

    private static App instance;
    public static String deviceId;
    public static AuthApi api;

    private ConfigStore configStore;
    private OkHttpClient httpClient;

    String userAgent;
    public String phone = "";
    public String token = "";
    private boolean loggedIn = false;

    private void initNetwork() {

        httpClient = new OkHttpClient().newBuilder()
                .addInterceptor(new HeaderInterceptor(this))
                .build();

        // The base URL comes from the api.base.url system property, with a fixed default when it
        // is unset.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://media-service.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        api = retrofit.create(AuthApi.class);
    }


    public String getConfig(String key) {
        // A blank key returns an empty string without reading the store; otherwise the store's
        // result, possibly null, is passed through.
        if (StringUtils.isBlank(key)) return "";
        return configStore.get(key);
    }


    public void checkUpdate(Activity activity, boolean showIfLatest) {
        String savePath = ConfigStore.getUpgradeDir().getAbsolutePath();
        String appName = getString(R.string.app_name);
        int versionCode = getPackageInfo().versionCode;

        AppUpdater.getInstance()
                .setSavePath(savePath)
                .setAppName(appName)
                .checkUpdate(activity, showIfLatest, versionCode);

    }

    public void setConfig(String key, String value) {
        // A blank key or value is silently ignored, so a blank token is never written through here
        // and cannot replace a stored one.
        if (StringUtils.isBlank(key) || StringUtils.isBlank(value)) return;
        configStore.put(key, value);
    }


    /**
     * Each setConfig call reloads and rewrites the whole config file, so saving a session takes
     * four full read-write cycles.
     */
    public void saveSession(String phone, Auth auth) {
        getInstance().setConfig("user.phone", phone);
        getInstance().setConfig("user.exprie", String.valueOf(auth.getExpire()));
        getInstance().setConfig("user.token", auth.getToken());
        getInstance().setConfig("user.session", auth.getSessionId());
    }

    public void removeConfig(String... keys) {
        if (keys == null) return;
        configStore.remove(keys);
    }

    public void restoreSession() {
        VideoFileInfo session = loadSession();
        phone = session.getName();
        token = session.getPath();
        // Logged in only when both phone and token are non-blank; any other case removes all four
        // keys, so a partial session does not survive into the next start.
        loggedIn = (!StringUtils.isBlank(phone) && !StringUtils.isBlank(token));

        if (!loggedIn) {
            clearSession();
        }
    }


    /**
     * Reuses VideoFileInfo as a container: name holds the phone, path the token, thumbPath the
     * session id and position the expiry.
     */
    public VideoFileInfo loadSession() {
        VideoFileInfo session = new VideoFileInfo();
        session.setName(getConfig("user.phone"));
        session.setPath(getConfig("user.token"));
        session.setThumbPath(getConfig("user.session"));
        // A missing or unparsable expiry falls back to 0.
        session.setPosition(StringUtils.parseIntOrDefault(getConfig("user.exprie"), 0));
        return session;
    }

    public void clearSession() {
        Logger.logError("正在清除账号信息……");
        getInstance().removeConfig("user.phone", "user.session", "user.token", "user.exprie");
        phone = "";
        token = "";
        loggedIn = false;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public PackageInfo getPackageInfo() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the lookup fails, an empty PackageInfo is returned, so versionCode reads 0 instead of
        // throwing.
        if (packageInfo == null) {
            packageInfo = new PackageInfo();
        }
        return packageInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug = false;

        WidgetManager.getInstance().init(this, false);
        // Assigned before the lines below because restoreSession can reach clearSession, which
        // calls getInstance.
        instance = this;
        deviceId = DeviceIdUtil.getDeviceId(this);
        configStore = new ConfigStore(this);
        userAgent = RequestHelper.buildUserAgent(this);

        StatsSettings.setEnabled(false);
        PageStats.setLogEnabled(false);
        PageStats.setSessionEnabled(false);

        // Network setup and session restore come last because both depend on the fields assigned
        // above.
        initNetwork();
        restoreSession();
    }
}
