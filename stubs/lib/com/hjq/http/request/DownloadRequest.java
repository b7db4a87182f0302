// Stand-in for EasyHttp's DownloadRequest (com.hjq.http.request), on OkHttp: fetches a URL into a file
// (through a temporary file of its own beside it, so success means the file is whole), telling the listener on
// the main thread each new whole percent, then success or failure.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class DownloadRequest {

    private final LifecycleOwner mLifecycleOwner;
    private HttpMethod mMethod = HttpMethod.GET;
    private File mFile;
    private String mUrl;
    private OnDownloadListener mListener;

    public DownloadRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public DownloadRequest method(HttpMethod method) {
        mMethod = method;
        return this;
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest file(String path) {
        return file(new File(path));
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    public void start() {
        Request request;
        try {
            request = new Request.Builder().url(mUrl)
                    .method(mMethod.name(), mMethod == HttpMethod.GET ? null : RequestBody.create(null, new byte[0])).build();
        } catch (RuntimeException e) {
            fail(e);
            return;
        }
        HttpRequest.enqueue(EasyConfig.getInstance().getClient().newCall(request), EasyConfig.getInstance().getRetryCount(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File temp = null;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + mUrl);
                    }
                    File parent = mFile.getAbsoluteFile().getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    // a temporary file of its own, so two downloads of one file never write into each other
                    temp = File.createTempFile("download", ".tmp", parent);
                    long total = r.body().contentLength();
                    long done = 0;
                    int last = -1;
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != last) {
                                last = progress;
                                HttpRequest.post(mLifecycleOwner, () -> mListener.onDownloadProgressChange(mFile, progress));
                            }
                        }
                    }
                    if (!temp.renameTo(mFile)) {
                        throw new IOException("cannot write " + mFile);
                    }
                    HttpRequest.post(mLifecycleOwner, () -> mListener.onDownloadSuccess(mFile));
                } catch (IOException e) {
                    if (temp != null) {
                        temp.delete();
                    }
                    fail(e);
                }
            }
        });
    }

    private void fail(Exception e) {
        HttpRequest.post(mLifecycleOwner, () -> mListener.onDownloadFail(mFile, e));
    }
}
