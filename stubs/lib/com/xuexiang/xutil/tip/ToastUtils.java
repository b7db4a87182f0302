// Stand-in for XUtil's ToastUtils (com.xuexiang.xutil.tip): a short toast, shown on the main thread.
package com.xuexiang.xutil.tip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    public static void toast(String message) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(application(), message, Toast.LENGTH_SHORT).show());
    }

    /** The running application; the app never hands this library one. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
