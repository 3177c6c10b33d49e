/*
 * Builds the User-Agent string and the signed parameter map sent with requests. buildSignedParams
 * reads the current phone and token from the App instance, so its output changes with the
 * logged-in session.
 */
package ren.helloworld.wxvideo.api;

import android.os.Build;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Locale;

import ren.helloworld.wxvideo.app.App;
import ren.helloworld.wxvideo.device.StringUtils;
import ren.helloworld.wxvideo.util.HashUtils;

/**
 * 网络请求助手
 */
public class RequestHelper {

    /**
     * 获取UA
     */
    public static String buildUserAgent(App app) {
        // Slash-separated: prefix, versionName_versionCode, the word Android, the OS release, the
        // device model and App.deviceId.
        return new StringBuilder("app.server.example")
                .append("/").append(app.getPackageInfo().versionName).append("_").append(app.getPackageInfo().versionCode)
                .append("/").append("Android").append("/").append(Build.VERSION.RELEASE)
                .append("/").append(Build.MODEL)
                .append("/").append(App.deviceId)
                .toString();
    }

    /**
     * 根据规则获取请求体
     */
    public static LinkedHashMap<String, String> buildSignedParams() {
        // Seconds, not milliseconds: 12345 ms gives 12.
        long timestamp = System.currentTimeMillis() / 1000;

        String nonceStr = StringUtils.randomString(10);

        String token = App.getInstance().phone;

        String sessionId = App.getInstance().token;

        // The signed string lists its four keys in alphabetical order; the value named token here
        // comes from phone, and session_id comes from token.
        StringBuffer sb = new StringBuffer()
                .append("nonce_str=").append(nonceStr)
                .append("&session_id=").append(sessionId)
                .append("&timestamp=").append(timestamp)
                .append("&token=").append(token);
        String hexString = HashUtils.sha1(sb.toString().toLowerCase(Locale.CHINA));

        LinkedHashMap<String, String> signedParams = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(nonceStr)) {
            signedParams.put("nonce_str", nonceStr);
        }
        if (!TextUtils.isEmpty(sessionId)) {
            signedParams.put("session_id", sessionId);
        }
        if (!TextUtils.isEmpty(hexString)) {
            signedParams.put("signature", hexString);
        }
        // token is signed but never put in the map, while timestamp is always added; an empty
        // nonce, session id or hash is left out.
        signedParams.put("timestamp", String.valueOf(timestamp));

        return signedParams;
    }

}
