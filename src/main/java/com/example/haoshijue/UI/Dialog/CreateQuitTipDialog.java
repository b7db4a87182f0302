/*
 * Shows a modal prompt asking whether to leave font creation. It offers continue, quit and a
 * "don't remind me" toggle. Only quitting calls back into the caller. The toggle state lives in a
 * static flag, so it carries over between dialogs in the same process. It is saved to MMKV as
 * is_no_tip only when the user quits with the box ticked.
 */
package com.example.haoshijue.UI.Dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.example.haoshijue.Interface.CreateFontQuitInterface;
import com.example.haoshijue.databinding.DialogCreateQuitTipBinding;
import com.hengku.goodvision.R;
import com.tencent.mmkv.MMKV;

public class CreateQuitTipDialog {
    /**
     * This value is shared by every dialog this class opens. It resets to false only when the
     * process restarts or the box is unticked.
     */
    public static boolean isNoTip = false;

    public static void createQuitTip(Context context, CreateFontQuitInterface createFontQuitInterface) {

        DialogCreateQuitTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_create_quit_tip, null, false);

        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The box shows the tick carried over from an earlier dialog.
        binding.notTipSelect.setImageResource(isNoTip ? R.drawable.pay_select_icon : R.drawable.pay_unselect_icon);

        //继续创作
        binding.quitContinue.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                }
        );

        //退出创作
        binding.quitCreate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The caller's quit callback runs before the preference is stored and
                        // before the dialog closes.
                        createFontQuitInterface.quitCreateFont();

                        // Only true is ever written here. Quitting with the box unticked leaves
                        // any earlier stored value as it was.
                        if(isNoTip) {
                            MMKV.defaultMMKV().encode("is_no_tip", true);
                        }
                        dialog.dismiss();
                    }
                }
        );

        //不再提示
        binding.notTipSelect.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Each tap flips the flag and swaps the icon to match, so the two stay in
                        // step.
                        if(isNoTip) {
                            binding.notTipSelect.setImageResource(R.drawable.pay_unselect_icon);
                            isNoTip = false;
                        }else {
                            binding.notTipSelect.setImageResource(R.drawable.pay_select_icon);
                            isNoTip = true;
                        }
                    }
                }
        );

        dialog.show();
        // Back and outside taps do nothing, so the dialog closes only through the continue or quit
        // buttons.
        dialog.setCancelable(false);
        dialog.getWindow().setWindowAnimations(R.style.DialogAlphaEnterAndExit);
    }

}
