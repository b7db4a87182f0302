// Stand-in for XHttp2's SimpleCallBack (com.xuexiang.xhttp2.callback): the answer or the error, on the
// main thread. The callers ask for String: the response body as sent.
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;

public abstract class SimpleCallBack<T> {

    public abstract void onSuccess(T response);

    public abstract void onError(ApiException e);
}
