/*
 * Shows a custom AlertDialog built from the dialog_write_permission layout. The allow button asks
 * the system for WRITE_EXTERNAL_STORAGE and closes the dialog, and cancel only closes it. Each
 * call inflates and shows a new dialog, so calling it twice stacks two dialogs.
 */
package com.example.haoshijue.UI.Dialog;

import android.Manifest;
import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.example.haoshijue.databinding.DialogWritePermissionBinding;
import com.hengku.goodvision.R;

/**
 * 创建字体前说明存储权限的用途，允许后向系统申请
 */
public class WritePermissionDialog {

    public static void writePermission(Activity activity) {

        DialogWritePermissionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_write_permission, null, false);

        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        // getWindow() is non-null once create() has run, which is why the background can be set
        // before show().
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        binding.writeAllow.setOnClickListener(v -> {
            // The user's answer arrives in the activity's onRequestPermissionsResult under request
            // code 100. The dialog is dismissed right away and does not wait for that answer.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            dialog.dismiss();
        });
        binding.writeCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.DialogAlphaEnterAndExit);
    }
}
