/*
 * Adapts the XHttp client to the XUpdate IUpdateHttpService interface, so update checks and
 * package downloads run through XHttp. asyncGet and asyncPost each issue one request and forward
 * either the error or the raw string body to the caller's Callback. download saves to
 * path/fileName and relays start, progress, error and completion to the DownloadCallback.
 */
package com.example.haoshijue.Net.Server;

import androidx.annotation.NonNull;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.DownloadProgressCallBack;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.util.Map;

public class XHttpUpdateHttpService implements IUpdateHttpService
{
    private String mBaseUrl;

    public XHttpUpdateHttpService(){}

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, final @NonNull Callback callBack)
    {
        // keepJson(true) hands back the raw response body string, which is what Callback.onSuccess
        // receives; timeOut is 30000 milliseconds.
        XHttp.get(url)
                .keepJson(true)
                .params(params)
                .timeOut(30000)
                .execute(new SimpleCallBack<String>()
                {
                    @Override
                    public void onError(ApiException e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, final @NonNull Callback callBack)
    {
        // Same settings as asyncGet but sent as POST; the params map goes in through the same
        // params call.
        XHttp.post(url)
                .keepJson(true)
                .params(params)
                .timeOut(30000)
                .execute(new SimpleCallBack<String>()
                {
                    @Override
                    public void onError(ApiException e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, final @NonNull DownloadCallback callback)
    {
        XHttp.downLoad(url)
                .savePath(path)
                .saveName(fileName)
                .execute(new DownloadProgressCallBack<String>()
                {
                    @Override
                    public void onStart() {
                        callback.onStart();

                    }

                    @Override
                    public void onError(ApiException e) {
                        callback.onError(e);
                    }

                    @Override
                    public void update(long progress, long total, boolean isDownload) {
                        // progress is cast to float before dividing, so 250 of 1000 bytes gives
                        // 0.25 instead of integer 0; if total is 0 the float division yields NaN
                        // or Infinity rather than throwing.
                        callback.onProgress((float) progress / total,total);
                    }

                    @Override
                    public void onComplete(String path) {
                        // onComplete gets the saved file's path string, which is wrapped in a File
                        // for the update callback.
                        callback.onSuccess(new File(path));
                    }
                });
    }
}
