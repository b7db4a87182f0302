// Stand-in for EasyHttp's OnUpdateListener (com.hjq.http.listener): an upload's listener, also told how many
// percent of the body have been sent. Every call is made on the main thread.
package com.hjq.http.listener;

public interface OnUpdateListener<T> extends OnHttpListener<T> {

    void onUpdateProgressChange(int progress);

    void onUpdateSuccess(T result);

    void onUpdateFail(Exception e);

    @Override
    default void onHttpSuccess(T result) {
        onUpdateSuccess(result);
    }

    @Override
    default void onHttpFail(Exception e) {
        onUpdateFail(e);
    }
}
