// Stand-in for XUI's com.xuexiang.xui.XUI: the app only calls initTheme(Activity) from BaseActivity;
// it keeps the application context that ResUtils reads.
package com.xuexiang.xui;

import android.app.Activity;
import android.content.Context;

public final class XUI {
    private static Context context;

    private XUI() {
    }

    /**
     * This only keeps the context; XUI's initTheme also sets the activity theme.
     */
    public static void initTheme(Activity activity) {
        context = activity.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("XUI.initTheme has not run yet");
        }
        return context;
    }
}
