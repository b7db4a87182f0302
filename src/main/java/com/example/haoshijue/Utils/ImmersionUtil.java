/*
 * Adjusts an activity's window and status bar. Static helpers make the status bar transparent with
 * content drawn beneath it, or set dark status bar icons. An instance keeps one activity and can
 * hide the status bar through the fullscreen window flag.
 */
package com.example.haoshijue.Utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionUtil {

    public Activity activity;

    // 透明状态栏，内容延伸到状态栏下方
    public static void statusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag has to be cleared and system-bar drawing enabled; only then does
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The new flags are ORed into the current value, so visibility flags that are already set
        // are kept.
        int visibility = window.getDecorView().getSystemUiVisibility();
        visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        visibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(visibility);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void statusBarFontBlack(Activity activity){
        // This replaces the whole visibility value rather than adding to it, so a later call drops
        // the layout flags set by statusBarTransparent.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public ImmersionUtil(Activity activity) {
        this.activity = activity;
    }

    // 隐藏手机顶部状态栏
    public void hide() {
        // The same flag is passed as value and mask, so only FLAG_FULLSCREEN changes.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
