/*
 * Shows a bottom sheet for choosing one of five guide-grid styles and reports each choice through
 * SublineSelectInterface. The five options act like radio buttons. Each handler marks its own view
 * as selected, clears the other four, and then calls the matching interface method. Unlike the nib
 * sheet, choosing an option does not close the dialog, so the user can switch grids and watch each
 * one take effect. The window is laid out after show() the same way as the nib sheet: full width,
 * 120dp, at the bottom, with a white background.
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

import com.example.haoshijue.Interface.SublineSelectInterface;
import com.example.haoshijue.databinding.DialogSublineSelectBinding;
import com.hengku.goodvision.R;
import com.xuexiang.xui.utils.ResUtils;

public class SublineDialog {

    //微调预览
    public static void sublineDialogSelect(Context context, SublineSelectInterface sublineSelectInterface) {

        DialogSublineSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_subline_select, null, false);

        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        //米字格
        binding.miSelect.setOnClickListener(
                new View.OnClickListener() {
                    // All five handlers follow one rule: set all five selected flags, with only
                    // the tapped one true. Adding an option means adding its view to every
                    // handler.
                    @Override
                    public void onClick(View v) {
                        binding.miSelect.setSelected(true);
                        binding.tianSelect.setSelected(false);
                        binding.shuangSelect.setSelected(false);
                        binding.jiuSelect.setSelected(false);
                        binding.huiSelect.setSelected(false);

                        // The callback runs after the highlight has moved, and the dialog stays
                        // open for further choices.
                        sublineSelectInterface.mi();
                    }
                }
        );

        //田字格
        binding.tianSelect.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.miSelect.setSelected(false);
                        binding.tianSelect.setSelected(true);
                        binding.shuangSelect.setSelected(false);
                        binding.jiuSelect.setSelected(false);
                        binding.huiSelect.setSelected(false);

                        // Nothing is preselected when the sheet opens, so the highlight reflects
                        // only taps made since then, not the grid already in use.
                        sublineSelectInterface.tian();
                    }
                }
        );

        //双线
        binding.shuangSelect.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.miSelect.setSelected(false);
                        binding.tianSelect.setSelected(false);
                        binding.shuangSelect.setSelected(true);
                        binding.jiuSelect.setSelected(false);
                        binding.huiSelect.setSelected(false);

                        sublineSelectInterface.shuang();
                    }
                }
        );

        //九宫格
        binding.jiuSelect.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.miSelect.setSelected(false);
                        binding.tianSelect.setSelected(false);
                        binding.shuangSelect.setSelected(false);
                        binding.jiuSelect.setSelected(true);
                        binding.huiSelect.setSelected(false);

                        // Tapping the option that is already selected calls the interface method
                        // again.
                        sublineSelectInterface.jiu();
                    }
                }
        );

        //回宫格
        binding.huiSelect.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.miSelect.setSelected(false);
                        binding.tianSelect.setSelected(false);
                        binding.shuangSelect.setSelected(false);
                        binding.jiuSelect.setSelected(false);
                        binding.huiSelect.setSelected(true);

                        sublineSelectInterface.hui();
                    }
                }
        );

        // The window attributes are set after show() so that they take effect on the dialog as
        // shown.
        dialog.show();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.ImageDialogAnimation);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is 120dp converted with the display density, so a density of 3.0 gives 360px.
        lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, ResUtils.getResources().getDisplayMetrics());
        window.setAttributes(lp);
        // White replaces the transparent background set before show, so the sheet appears as a
        // solid white panel.
        window.getDecorView().setBackgroundColor(Color.WHITE);

    }
}
