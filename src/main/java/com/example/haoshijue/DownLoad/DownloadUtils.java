/*
 * Fetches a URL with OkHttp and streams the body into a file on OkHttp's worker thread. Only the
 * exact key "photo_path" picks the gallery folder; any other key, null included, goes to the
 * app-specific folder. The folder is created only after a successful status. The listener gets
 * progress per buffer, then a final done update, then onFinishDownload. A failed exchange, a
 * non-2xx status or a write error deletes the target file instead.
 */
package com.example.haoshijue.DownLoad;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.example.haoshijue.Interface.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载：local_path 存到应用专属的壁纸文件夹，photo_path 存到相册 DCIM/HaoShiJue。
 * 进度和完成在下载线程回调，失败回到主线程。
 */
public class DownloadUtils {

    /**
     * One client is shared by every download, so its connection pool and threads are reused.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void downFiles(Context context, String url, String pathKey, String fileName, DownloadListener listener) {
        File dir = "photo_path".equals(pathKey)
                ? new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "HaoShiJue")
                : context.getExternalFilesDir("wallpapers");
        File file = new File(dir, fileName);
        // Main-looper handler, used only to post onFailedDownload to the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The request never got an answer, so no file was opened in this call.
                mainHandler.post(listener::onFailedDownload);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Both the Response and its body stream are closed when the block exits, on
                // success or failure.
                try (Response body = response; InputStream in = body.body().byteStream()) {
                    if (!body.isSuccessful()) {
                        // A non-2xx status is routed through the same catch, so it also deletes
                        // the file and reports failure.
                        throw new IOException("HTTP " + body.code());
                    }
                    // Created only after a good status, so a failed request creates no folder.
                    dir.mkdirs();
                    // This is -1 when the server sends no length, and it is passed to the listener
                    // as is.
                    long total = body.body().contentLength();
                    long read = 0;
                    try (OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            read += n;
                            // One update per read of up to 8192 bytes; with full reads, a
                            // 20000-byte file reports 8192, 16384 and 20000 with done false.
                            listener.update(read, total, false);
                        }
                    }
                    // Sent after the output stream is closed, so the file is complete when done is
                    // true.
                    listener.update(read, total, true);
                } catch (IOException e) {
                    // 不留下半个文件，调用方凭文件是否存在决定是否重新下载
                    file.delete();
                    mainHandler.post(listener::onFailedDownload);
                    return;
                }
                // Runs on the OkHttp thread after the done update, so a listener that touches
                // views must switch threads itself.
                listener.onFinishDownload();
            }
        });
    }
}
