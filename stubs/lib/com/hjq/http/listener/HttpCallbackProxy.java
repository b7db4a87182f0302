// Stand-in for EasyHttp's HttpCallbackProxy (com.hjq.http.listener): hands each callback on to the listener
// it was made with (a screen); callers override what they handle.
package com.hjq.http.listener;

import okhttp3.Call;

@SuppressWarnings({"rawtypes", "unchecked"})
public class HttpCallbackProxy<T> implements OnHttpListener<T> {

    private final OnHttpListener mListener;

    public HttpCallbackProxy(OnHttpListener listener) {
        mListener = listener;
    }

    @Override
    public void onHttpStart(Call call) {
        mListener.onHttpStart(call);
    }

    @Override
    public void onHttpSuccess(T result) {
        mListener.onHttpSuccess(result);
    }

    @Override
    public void onHttpFail(Exception e) {
        mListener.onHttpFail(e);
    }

    @Override
    public void onHttpEnd(Call call) {
        mListener.onHttpEnd(call);
    }
}
