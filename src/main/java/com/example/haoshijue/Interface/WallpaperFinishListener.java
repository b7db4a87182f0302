/*
 * A single callback with no arguments, sent once the wallpaper has been applied.
 */
package com.example.haoshijue.Interface;

/** 壁纸设置成功的回调 */
public interface WallpaperFinishListener {
    void wallpaperFinish();
}
