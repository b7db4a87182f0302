/*
 * A bottom sheet with three target buttons and a cancel button. Each target calls the matching
 * WallpaperInterface method and then closes the dialog, while cancel calls nothing.
 */
package com.example.haoshijue.UI.Dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.example.haoshijue.Interface.WallpaperInterface;
import com.example.haoshijue.databinding.DialogWallpaperBinding;
import com.hengku.goodvision.R;

/**
 * 设置壁纸：桌面、锁屏或两者
 */
public class WallpaperDialog {

    public static void setWallpaper(Context context, WallpaperInterface wallpaperInterface) {

        DialogWallpaperBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wallpaper, null, false);

        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        //设为桌面
        binding.homeScreen.setOnClickListener(v -> {
            // The callback runs first and dismissal follows, so any slow work inside it delays the
            // closing.
            wallpaperInterface.homeScreen();
            dialog.dismiss();
        });
        //设为锁屏
        binding.lockScreen.setOnClickListener(v -> {
            wallpaperInterface.lockScreen();
            dialog.dismiss();
        });
        //同时设置
        binding.homeAndLockScreen.setOnClickListener(v -> {
            wallpaperInterface.homeAndLockScreen();
            dialog.dismiss();
        });
        binding.wallpaperCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.ImageDialogAnimation);
        window.setGravity(Gravity.BOTTOM);
        // Zero decor padding together with MATCH_PARENT width makes the sheet span the full screen
        // width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is left at its default, so the sheet wraps its content.
        window.setAttributes(lp);
        // Paints the whole window white, covering the transparent background set before show().
        window.getDecorView().setBackgroundColor(Color.WHITE);
    }
}
