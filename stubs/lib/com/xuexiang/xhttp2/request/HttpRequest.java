// Stand-in for XHttp2's GET/POST request builders (com.xuexiang.xhttp2.request), on OkHttp: the parameters
// go as the query of a GET and as a form with a POST; the body is handed over as the text it is
// (keepJson, the only mode the callers use).
package com.xuexiang.xhttp2.request;

import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpRequest {

    private final String mMethod;
    private final String mUrl;
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private long mTimeOut;

    public HttpRequest(String method, String url) {
        mMethod = method;
        mUrl = url;
    }

    /**
     * The argument is ignored, and the body always comes back as raw text. XHttp2 does that only
     * with keepJson(true); otherwise it parses the body as its ApiResult wrapper.
     */
    public HttpRequest keepJson(boolean keepJson) {
        return this;
    }

    public HttpRequest params(Map<String, Object> params) {
        mParams.putAll(params);
        return this;
    }

    /** Connect, read and write time-out of this request in milliseconds. */
    public HttpRequest timeOut(long timeOut) {
        mTimeOut = timeOut;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> void execute(SimpleCallBack<T> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : mParams.entrySet()) {
                if ("GET".equals(mMethod)) {
                    url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                } else {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            request = new Request.Builder().url(url.build()).method(mMethod, "GET".equals(mMethod) ? null : form.build()).build();
        } catch (RuntimeException e) {
            main.post(() -> callBack.onError(new ApiException(e)));
            return;
        }
        OkHttpClient client = XHttp.getInstance().getClient();
        if (mTimeOut > 0) {
            client = client.newBuilder().connectTimeout(mTimeOut, TimeUnit.MILLISECONDS)
                    .readTimeout(mTimeOut, TimeUnit.MILLISECONDS).writeTimeout(mTimeOut, TimeUnit.MILLISECONDS).build();
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callBack.onError(new ApiException(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + mUrl);
                    }
                    String body = r.body().string();
                    // The body goes over as a String whatever T is, unlike XHttp2, which converts
                    // the response into T. A callback typed otherwise fails with
                    // ClassCastException when onSuccess is called.
                    main.post(() -> callBack.onSuccess((T) body));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
