// Stand-in for XHttp2's download builder (com.xuexiang.xhttp2.request), on OkHttp: saves the URL as
// savePath/saveName, through a temporary file so that completion means the file is whole.
package com.xuexiang.xhttp2.request;

import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.DownloadProgressCallBack;
import com.xuexiang.xhttp2.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public final class DownloadRequest {

    private final String mUrl;
    private String mSavePath;
    private String mSaveName;

    public DownloadRequest(String url) {
        mUrl = url;
    }

    public DownloadRequest savePath(String savePath) {
        mSavePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        mSaveName = saveName;
        return this;
    }

    public void execute(DownloadProgressCallBack<?> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        File file = new File(mSavePath, mSaveName);
        Request request;
        try {
            request = new Request.Builder().url(mUrl).build();
        } catch (RuntimeException e) {
            main.post(() -> callBack.onError(new ApiException(e)));
            return;
        }
        main.post(callBack::onStart);
        XHttp.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callBack.onError(new ApiException(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File temp = new File(file.getPath() + ".tmp");
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + mUrl);
                    }
                    file.getAbsoluteFile().getParentFile().mkdirs();
                    long total = r.body().contentLength();
                    long done = 0;
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            long progress = done;
                            main.post(() -> callBack.update(progress, total, progress == total));
                        }
                    }
                    if (!temp.renameTo(file)) {
                        throw new IOException("cannot write " + file);
                    }
                    main.post(() -> callBack.onComplete(file.getPath()));
                } catch (IOException e) {
                    temp.delete();
                    onFailure(call, e);
                }
            }
        });
    }
}
