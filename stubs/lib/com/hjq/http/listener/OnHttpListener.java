// Stand-in for EasyHttp's OnHttpListener (com.hjq.http.listener): every call is made on the main thread.
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {

    default void onHttpStart(Call call) {
    }

    void onHttpSuccess(T result);

    void onHttpFail(Exception e);

    default void onHttpEnd(Call call) {
    }
}
