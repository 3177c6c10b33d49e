package ren.helloworld.wxvideo.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

public class DeviceIdUtil {
    private static final String PREFS = "device";
    private static final String KEY_ID = "device.id";

    /**
     * ANDROID_ID, or where the system has none, a random id made once and kept in the app's
     * preferences.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or blank ANDROID_ID falls through to the id stored in preferences.
        if (!StringUtils.isBlank(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = prefs.getString(KEY_ID, null);
        if (StringUtils.isBlank(id)) {
            // The new id is 16 letters or digits. apply() writes in the background, but later
            // reads of these preferences see it at once.
            id = StringUtils.randomString(16);
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
