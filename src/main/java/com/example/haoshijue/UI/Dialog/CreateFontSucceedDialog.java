/*
 * Shows the success dialog for a submitted font. Its only button closes the dialog and finishes
 * the activity passed in, and a tap outside does not dismiss it, so the user has to confirm.
 */
package com.example.haoshijue.UI.Dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.example.haoshijue.databinding.DialogSubmitTipBinding;
import com.hengku.goodvision.R;

/**
 * 字体提交生成成功，确认后离开书写页面
 */
public class CreateFontSucceedDialog {

    public static void createFontSucceed(Activity activity) {

        DialogSubmitTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_submit_tip, null, false);

        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        binding.submitConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            activity.finish();
        });

        dialog.show();
        // Only outside taps are blocked; the back key can still cancel the dialog without
        // finishing the activity.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.DialogAlphaEnterAndExit);
    }
}
