// Stand-in for XUI's com.xuexiang.xui.utils.ResUtils: only getResources() is called (dialog sizes).
package com.xuexiang.xui.utils;

import android.content.res.Resources;

import com.xuexiang.xui.XUI;

public final class ResUtils {
    private ResUtils() {
    }

    public static Resources getResources() {
        return XUI.getContext().getResources();
    }
}
