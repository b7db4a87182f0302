// Stand-in for XUpdate's IUpdateHttpService (com.xuexiang.xupdate.proxy): the network calls an update
// check and an update download would make.
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

public interface IUpdateHttpService {

    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    /**
     * XUpdate's interface also declares cancelDownload(url), which is absent here.
     */
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface Callback {

        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    interface DownloadCallback {

        void onStart();

        /** progress: the part done, 0 to 1; total: bytes. */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
