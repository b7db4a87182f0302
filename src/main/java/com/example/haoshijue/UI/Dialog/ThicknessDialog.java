/*
 * A bottom sheet with three stroke sizes, 6, 10 and 16 dp, shown as a full-width white dialog 120
 * dp tall. The static selectSize outlives each dialog, so the last choice stays highlighted next
 * time for every caller in the process; it starts at 10, the middle option.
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

import com.example.haoshijue.Interface.ThicknessSelectInterface;
import com.example.haoshijue.databinding.DialogThicknessSelectBinding;
import com.hengku.goodvision.R;
import com.xuexiang.xui.utils.ResUtils;

/**
 * 笔画粗细选择：细、中、粗，回调笔画宽度（dp）
 */
public class ThicknessDialog {

    //上次选中的粗细，再次打开时高亮
    private static int selectSize = 10;

    public static void thicknessDialogSelect(Context context, ThicknessSelectInterface thicknessSelectInterface) {

        DialogThicknessSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_thickness_select, null, false);

        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        // Views and sizes share indexes: items[i] stands for sizes[i].
        View[] items = {binding.thinSelect, binding.middleSelect, binding.thickSelect};
        int[] sizes = {6, 10, 16};
        for (int i = 0; i < items.length; i++) {
            // Copied into a local so that each click lambda captures its own size.
            int size = sizes[i];
            items[i].setSelected(size == selectSize);
            // Marks only the tapped view as selected, stores its size for next time, reports it
            // and then closes.
            items[i].setOnClickListener(v -> {
                selectSize = size;
                for (View item : items) {
                    item.setSelected(item == v);
                }
                thicknessSelectInterface.fontSizeSelect(size);
                dialog.dismiss();
            });
        }

        dialog.show();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.ImageDialogAnimation);
        window.setGravity(Gravity.BOTTOM);
        // Removes the decor's default padding so the sheet reaches the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 120 dp converted to pixels, for example 360 at density 3.
        lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, ResUtils.getResources().getDisplayMetrics());
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.WHITE);
    }
}
