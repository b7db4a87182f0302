/*
 * Shows a bottom sheet with four options: pen, thickness, subline and preview. Each option calls
 * the matching NibSelectInterface method and then closes the sheet, so one tap makes exactly one
 * callback. Once the dialog is shown, its window is made full width, 120dp tall, pinned to the
 * bottom, and given a white background with no padding.
 */
package com.example.haoshijue.UI.Dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.example.haoshijue.Interface.NibSelectInterface;
import com.example.haoshijue.databinding.DialogNibSelectBinding;
import com.hengku.goodvision.R;
import com.xuexiang.xui.utils.ResUtils;

public class NibDialog {

    //笔类选择
    public static void nibDialogSelect(Context context, NibSelectInterface nibSelectInterface) {

        DialogNibSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_nib_select, null, false);

        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        //毛笔
        binding.pen.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The callback runs before dismiss, so the caller can act while the sheet
                        // is still open.
                        nibSelectInterface.penSelect();

                        dialog.dismiss();
                    }
                }
        );

        //厚度
        binding.thicknessType.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        nibSelectInterface.thicknessSelect();
                        dialog.dismiss();
                    }
                }
        );

        //微调位置
        binding.sublineType.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        nibSelectInterface.sublineSelect();
                        dialog.dismiss();
                    }
                }
        );

        //设置预览
        binding.previewType.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        nibSelectInterface.previewSelect();
                        dialog.dismiss();
                    }
                }
        );

        // The window settings below come after show() so that they override the layout the dialog
        // applies when it is shown.
        dialog.show();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.ImageDialogAnimation);
        window.setGravity(Gravity.BOTTOM);
        // Removing the decor padding lets the sheet reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 120dp is turned into pixels with the display density, so a density of 2.0 gives a height
        // of 240px.
        lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, ResUtils.getResources().getDisplayMetrics());
        window.setAttributes(lp);
        // This white background is painted over the transparent window background that was set
        // before the dialog was shown.
        window.getDecorView().setBackgroundColor(Color.WHITE);
    }
}
