/*
 * OkHttp interceptor that replaces each outgoing request's headers with a freshly built set from
 * RequestHelper and then adds the app's User-Agent.
 */
package ren.helloworld.wxvideo.app;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ren.helloworld.wxvideo.api.RequestHelper;

class HeaderInterceptor implements Interceptor {
    final App app;

    HeaderInterceptor(App app) {
        this.app = app;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // Built inside intercept, so each request gets its own parameter set rather than one
        // shared at startup.
        Map<String, String> params = RequestHelper.buildSignedParams();
        Headers signHeaders = Headers.of(params);
        // headers() replaces every header on the original request, so only the built set and
        // User-Agent are sent.
        Request.Builder builder = original
                .newBuilder().headers(signHeaders)
                .addHeader("User-Agent", app.userAgent);
        Request request = builder.build();
        return chain.proceed(request);
    }

}
