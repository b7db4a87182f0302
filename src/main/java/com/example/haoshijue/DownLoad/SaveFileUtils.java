/*
 * Two steps for storing a picture: convertBitmapToInputStream turns a Bitmap into an in-memory PNG
 * stream, and saveFile copies any stream to a path on the calling thread, closing the stream it is
 * given.
 */
package com.example.haoshijue.DownLoad;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片保存
 */
public class SaveFileUtils {

    /**
     * 把图片压成 PNG 数据流
     */
    public static InputStream convertBitmapToInputStream(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    /**
     * 同步写入文件，所在文件夹不存在时先创建
     */
    public static void saveFile(InputStream inputStream, String path) {
        File file = new File(path);
        // getParentFile is null for a bare file name, so path must include a folder.
        file.getParentFile().mkdirs();
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Errors are only printed, and nothing tells the caller the write failed.
            e.printStackTrace();
        }
    }
}
