// Stand-in for okhttputils' OkHttpUtils (com.zhy.http.okhttp): takes the client it is given; nothing in the
// app sends a request through it, so none is kept.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

public final class OkHttpUtils {

    public static void initClient(OkHttpClient client) {
    }
}
