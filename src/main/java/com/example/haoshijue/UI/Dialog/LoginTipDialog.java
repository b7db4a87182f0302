/*
 * A two-button prompt: confirm starts LoginActivity and then dismisses, while cancel only
 * dismisses and leaves the user where they were.
 */
package com.example.haoshijue.UI.Dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.example.haoshijue.UI.Activity.LoginActivity;
import com.example.haoshijue.databinding.DialogLoginTipBinding;
import com.hengku.goodvision.R;

/**
 * 未登录时使用需要登录的功能，提示前往登录
 */
public class LoginTipDialog {

    public static void loginDialog(Context context) {

        DialogLoginTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_login_tip, null, false);

        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        // A transparent window background, so only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        //去登录
        binding.loginTipConfirm.setOnClickListener(v -> {
            // Started before the dialog is dismissed; no NEW_TASK flag is added, so context is
            // expected to be an activity.
            context.startActivity(new Intent(context, LoginActivity.class));
            dialog.dismiss();
        });
        //取消
        binding.loginTipCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.DialogAlphaEnterAndExit);
    }
}
