/*
 * WallpaperDialog calls exactly one of these, then dismisses itself.
 */
package com.example.haoshijue.Interface;

/** 设置壁纸框的回调：桌面、锁屏、桌面和锁屏 */
public interface WallpaperInterface {
    void homeScreen();

    void lockScreen();

    void homeAndLockScreen();
}
