// Stand-in for okhttputils' OkHttpUtils (com.zhy.http.okhttp): keeps the client it is given; nothing in the
// app sends a request through it.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

public final class OkHttpUtils {

    private static OkHttpClient sClient;

    public static void initClient(OkHttpClient client) {
        sClient = client;
    }
}
