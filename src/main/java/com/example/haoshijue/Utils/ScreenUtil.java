/*
 * Reads the display width in pixels from the activity's resources.
 */
package com.example.haoshijue.Utils;

import android.app.Activity;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
