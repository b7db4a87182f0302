// Stand-in for XUI's com.xuexiang.xui.utils.SnackbarUtils, on material's Snackbar: the app calls
// Custom(view, message, durationMs).messageCenter().show().
package com.xuexiang.xui.utils;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarUtils {
    private final Snackbar snackbar;

    private SnackbarUtils(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static SnackbarUtils Custom(View view, String message, int duration) {
        return new SnackbarUtils(Snackbar.make(view, message, duration));
    }

    public SnackbarUtils messageCenter() {
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        text.setGravity(Gravity.CENTER);
        text.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
