// Stand-in for XHttp2's XHttpSDK (com.xuexiang.xhttp2.XHttpSDK): set-up of the XHttp client.
package com.xuexiang.xhttp2;

import android.app.Application;
import android.util.Log;

public final class XHttpSDK {

    /** Nothing here needs the application: requests run on XHttp's own OkHttp client. */
    public static void init(Application application) {
    }

    /** Logs each request's method and URL under the tag. */
    public static void debug(String tag) {
        XHttp.getInstance().addInterceptor(chain -> {
            Log.d(tag, chain.request().method() + " " + chain.request().url());
            return chain.proceed(chain.request());
        });
    }
}
