/*
 * Empties a directory tree depth first and keeps the top folder.
 */
package com.example.haoshijue.Utils;

import java.io.File;

/**
 * 清除缓存
 */
public class CacheUtil {

    /**
     * 删除文件夹里的全部内容，文件夹本身保留；为空时不做任何事
     */
    public static void deleteCache(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // The subfolder is emptied first because File.delete fails on a directory that
                // still has entries.
                deleteCache(file);
            }
            file.delete();
        }
    }
}
