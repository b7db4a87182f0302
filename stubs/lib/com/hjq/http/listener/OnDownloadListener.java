// Stand-in for EasyHttp's OnDownloadListener (com.hjq.http.listener): every call is made on the main
// thread; success comes once the file is written whole.
package com.hjq.http.listener;

import java.io.File;

public interface OnDownloadListener {

    void onDownloadProgressChange(File file, int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail(File file, Exception e);
}
