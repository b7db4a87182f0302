// Stand-in for EasyHttp's HttpRequest (com.hjq.http.request), on OkHttp and Gson: the Api object's fields
// (not static, not @HttpIgnore, not null) are the parameters, sent as the query of a GET or DELETE, else
// as a JSON object or a form (the Api's IRequestType, or the server's), or as multipart form-data when one
// holds files. The URL is the server's host plus getApi(). The configured handler turns the response
// into the type the listener or ResponseClass names; calls failing with an IOException are retried.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.HttpParams;
import com.hjq.http.model.ResponseClass;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

@SuppressWarnings("unchecked")
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private final LifecycleOwner mLifecycleOwner;
    private final HttpMethod mMethod;
    private IRequestApi mRequestApi;
    private RequestBody mBody;

    HttpRequest(LifecycleOwner lifecycleOwner, HttpMethod method) {
        mLifecycleOwner = lifecycleOwner;
        mMethod = method;
    }

    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    /** A path without parameters (an anonymous class: its captured path is a synthetic field, not sent). */
    public T api(String api) {
        return api(new IRequestApi() {
            @Override
            public String getApi() {
                return api;
            }
        });
    }

    /** A body sent instead of the Api's fields. */
    public T body(RequestBody body) {
        mBody = body;
        return (T) this;
    }

    /** Sends the request; the listener is called on the main thread unless its screen is gone. */
    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        IRequestHandler handler = EasyConfig.getInstance().getHandler();
        Type type = typeArgument(listener.getClass());
        Call call;
        try {
            call = newCall(listener);
        } catch (Exception e) {
            post(mLifecycleOwner, () -> callback.onHttpFail(handler.requestFail(this, e)));
            return;
        }
        post(mLifecycleOwner, () -> callback.onHttpStart(call));
        enqueue(call, EasyConfig.getInstance().getRetryCount(), new Callback() {
            @Override
            public void onFailure(Call lastCall, IOException e) {
                fail(lastCall, e);
            }

            @Override
            public void onResponse(Call lastCall, Response response) {
                try (Response r = response) {
                    Object result = handler.requestSuccess(HttpRequest.this, r, type);
                    post(mLifecycleOwner, () -> {
                        callback.onHttpSuccess(result);
                        callback.onHttpEnd(lastCall);
                    });
                } catch (Exception e) {
                    fail(lastCall, e);
                }
            }

            private void fail(Call lastCall, Exception e) {
                Exception error = handler.requestFail(HttpRequest.this, e);
                post(mLifecycleOwner, () -> {
                    callback.onHttpFail(error);
                    callback.onHttpEnd(lastCall);
                });
            }
        });
    }

    /** Sends the request on the calling thread and answers the handler's result. */
    public <Bean> Bean execute(ResponseClass<Bean> responseClass) throws Exception {
        IRequestHandler handler = EasyConfig.getInstance().getHandler();
        try {
            Call call = newCall(null);
            Response response;
            for (int retry = EasyConfig.getInstance().getRetryCount(); ; retry--) {
                try {
                    response = call.execute();
                    break;
                } catch (IOException e) {
                    if (retry <= 0) {
                        throw e;
                    }
                }
                Thread.sleep(EasyConfig.getInstance().getRetryTime());
                call = call.clone();
            }
            try (Response r = response) {
                return (Bean) handler.requestSuccess(this, r, typeArgument(responseClass.getClass()));
            }
        } catch (Exception e) {
            throw handler.requestFail(this, e);
        }
    }

    private Call newCall(OnHttpListener<?> listener) throws IllegalAccessException {
        EasyConfig config = EasyConfig.getInstance();
        HttpParams params = new HttpParams();
        for (Field field : mRequestApi.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || field.isAnnotationPresent(HttpIgnore.class)) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(mRequestApi);
            if (value != null) {
                params.put(field.getName(), value);
            }
        }
        HttpHeaders headers = new HttpHeaders();
        if (config.getInterceptor() != null) {
            config.getInterceptor().interceptArguments(this, params, headers);
        }

        HttpUrl.Builder url = HttpUrl.get(config.getServer().getHost() + mRequestApi.getApi()).newBuilder();
        RequestBody body = mBody;
        if (mMethod == HttpMethod.GET || mMethod == HttpMethod.DELETE) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        } else if (body == null) {
            BodyType bodyType = mRequestApi instanceof IRequestType
                    ? ((IRequestType) mRequestApi).getBodyType() : config.getServer().getBodyType();
            body = createBody(params, bodyType);
        }
        if (body != null && listener instanceof OnUpdateListener) {
            body = progressBody(body, (OnUpdateListener<?>) listener);
        }
        Request.Builder request = new Request.Builder().url(url.build()).method(mMethod.name(), body);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue());
        }
        return config.getClient().newCall(request.build());
    }

    private static RequestBody createBody(HttpParams params, BodyType bodyType) {
        boolean multipart = false;
        for (Object value : params.values()) {
            multipart |= value instanceof File || value instanceof List && ((List<?>) value).stream().anyMatch(File.class::isInstance);
        }
        if (multipart) {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                List<?> values = entry.getValue() instanceof List ? (List<?>) entry.getValue() : Arrays.asList(entry.getValue());
                for (Object value : values) {
                    if (value instanceof File) {
                        body.addFormDataPart(entry.getKey(), ((File) value).getName(),
                                RequestBody.create(MediaType.get("application/octet-stream"), (File) value));
                    } else {
                        body.addFormDataPart(entry.getKey(), String.valueOf(value));
                    }
                }
            }
            return body.build();
        }
        if (bodyType == BodyType.JSON) {
            return RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(params));
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return body.build();
    }

    /** Tells the upload listener each new whole percent of the body written. */
    private RequestBody progressBody(RequestBody body, OnUpdateListener<?> listener) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    private long mWritten;
                    private int mProgress = -1;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        mWritten += byteCount;
                        int progress = total > 0 ? (int) (mWritten * 100 / total) : 0;
                        if (progress != mProgress) {
                            mProgress = progress;
                            post(mLifecycleOwner, () -> listener.onUpdateProgressChange(progress));
                        }
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }

    /** Enqueues the call, trying it again (after the configured delay) while an IOException leaves retries. */
    static void enqueue(Call call, int retries, Callback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                if (retries > 0 && !failed.isCanceled()) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> enqueue(failed.clone(), retries - 1, callback),
                            EasyConfig.getInstance().getRetryTime());
                } else {
                    callback.onFailure(failed, e);
                }
            }

            @Override
            public void onResponse(Call done, Response response) throws IOException {
                callback.onResponse(done, response);
            }
        });
    }

    /** Runs the callback on the main thread, dropped once the lifecycle owner is destroyed. */
    static void post(LifecycleOwner lifecycleOwner, Runnable runnable) {
        // The call is left to run to its end and only its callbacks are dropped after the owner is
        // destroyed, unlike EasyHttp, which cancels a request bound to a lifecycle when that
        // lifecycle is destroyed.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                runnable.run();
            }
        });
    }

    /** The type argument of the listener's or ResponseClass's first parameterised supertype. */
    private static Type typeArgument(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            List<Type> supertypes = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            supertypes.add(0, c.getGenericSuperclass());
            for (Type supertype : supertypes) {
                if (supertype instanceof ParameterizedType) {
                    Type argument = ((ParameterizedType) supertype).getActualTypeArguments()[0];
                    if (!(argument instanceof TypeVariable)) {
                        return argument;
                    }
                }
            }
        }
        return Object.class;
    }
}
