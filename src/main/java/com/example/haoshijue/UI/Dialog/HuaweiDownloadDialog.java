/*
 * Offers to open the Huawei theme app by its package name. Confirm launches the app if it has a
 * launch intent and shows a toast otherwise, then dismisses in either case.
 */
package com.example.haoshijue.UI.Dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.example.haoshijue.databinding.DialogHuaweiDownloadBinding;
import com.hengku.goodvision.R;

/**
 * 华为手机字体已下载到 Huawei/Themes，提示前往华为主题应用使用
 */
public class HuaweiDownloadDialog {

    public static void showFlowStore(Context context) {

        DialogHuaweiDownloadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_huawei_download, null, false);

        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        //打开华为主题应用
        binding.huaweiConfirm.setOnClickListener(v -> {
            // Null when the package is missing or has no launcher activity.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
            if (intent != null) {
                // Launch intents from the package manager already carry NEW_TASK, so any context
                // can start them.
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "未找到华为主题应用", Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        });
        binding.huaweiCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.DialogAlphaEnterAndExit);
    }
}
