/*
 * DownloadUtils calls update and onFinishDownload on its worker thread, and onFailedDownload on
 * the main thread.
 */
package com.example.haoshijue.Interface;

/** DownloadUtils 的下载回调 */
public interface DownloadListener {
    void update(long bytesRead, long contentLength, boolean done);

    void onFinishDownload();

    void onFailedDownload();
}
