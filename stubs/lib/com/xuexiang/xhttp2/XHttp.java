// Stand-in for XHttp2's XHttp (com.xuexiang.xhttp2.XHttp): one OkHttp client and the GET, POST and
// download builders.
package com.xuexiang.xhttp2;

import com.xuexiang.xhttp2.request.DownloadRequest;
import com.xuexiang.xhttp2.request.HttpRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class XHttp {

    private static final XHttp INSTANCE = new XHttp();

    private OkHttpClient mClient = new OkHttpClient();

    public static XHttp getInstance() {
        return INSTANCE;
    }

    /**
     * One builder type serves both GET and POST here, unlike XHttp2, which returns separate
     * GetRequest and PostRequest builders.
     */
    public static HttpRequest get(String url) {
        return new HttpRequest("GET", url);
    }

    public static HttpRequest post(String url) {
        return new HttpRequest("POST", url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /** Connect, read and write time-out in milliseconds. */
    public XHttp setTimeout(long timeout) {
        mClient = mClient.newBuilder().connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS).writeTimeout(timeout, TimeUnit.MILLISECONDS).build();
        return this;
    }

    void addInterceptor(Interceptor interceptor) {
        mClient = mClient.newBuilder().addInterceptor(interceptor).build();
    }

    public OkHttpClient getClient() {
        return mClient;
    }
}
