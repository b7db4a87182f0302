/*
 * One layout used two ways. "UNINSTALL" turns it into a one-button set of instructions. Any other
 * type, null included, keeps both buttons and sends confirm to this app's system details page.
 * Cancel only dismisses.
 */
package com.example.haoshijue.UI.Dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.example.haoshijue.databinding.DialogDesktopPermissionBinding;
import com.hengku.goodvision.R;

/**
 * 桌面图标说明：INSTALL 提示开启创建快捷方式权限并前往设置，UNINSTALL 说明如何移除已安装的图标
 */
public class DesktopPermissionDialog {

    public static void desktopPermission(Context context, String type) {

        DialogDesktopPermissionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_desktop_permission, null, false);

        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        if ("UNINSTALL".equals(type)) {
            binding.permissionTitle.setText("如何卸载图标");
            binding.permissionText.setText("在桌面长按要卸载的图标，选择“移除”或拖到“删除”处即可，应用本身不受影响");
            binding.permissionConfirm.setText("我知道了");
            // With cancel hidden, confirm is the only button left; back or an outside tap still
            // closes the dialog.
            binding.permissionCancel.setVisibility(View.GONE);
            binding.permissionConfirm.setOnClickListener(v -> dialog.dismiss());
        } else {
            //前往本应用的系统设置页开启权限
            binding.permissionConfirm.setOnClickListener(v -> {
                // A "package" URI with this app's name opens the details page of exactly this app,
                // where its permissions are listed.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                // No FLAG_ACTIVITY_NEW_TASK is added, so context is expected to be an activity.
                context.startActivity(intent);
                dialog.dismiss();
            });
        }
        binding.permissionCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.DialogAlphaEnterAndExit);
    }
}
