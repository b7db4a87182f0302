// Stand-in for XHttp2's DownloadProgressCallBack (com.xuexiang.xhttp2.callback): a download's start,
// progress (bytes so far, total bytes, whether the last byte is in) and end, on the main thread.
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;

public abstract class DownloadProgressCallBack<T> {

    public abstract void onStart();

    public abstract void update(long progress, long total, boolean isDownload);

    public abstract void onComplete(String path);

    public abstract void onError(ApiException e);
}
