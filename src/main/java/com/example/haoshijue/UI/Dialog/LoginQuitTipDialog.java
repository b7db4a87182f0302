/*
 * Confirms logout in a dialog and performs the logout itself. quitLogin is also callable on its
 * own. It deletes the internal and external cache directories on a background thread. At the same
 * time it clears the login-related MMKV keys and the in-memory token, stores a FromIntoMain value
 * of 1, and restarts MainActivity as the root of a new task.
 */
package com.example.haoshijue.UI.Dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.Utils.CacheUtil;
import com.example.haoshijue.databinding.DialogLoginQuitTipBinding;
import com.hengku.goodvision.R;
import com.tencent.mmkv.MMKV;

public class LoginQuitTipDialog {

    //退出登录提示
    public static void quitDialog(Activity activity) {

        DialogLoginQuitTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_login_quit_tip, null, false);

        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        //退出登录
        binding.loginQuitConfirm.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Logout runs before dismiss, so the dialog closes while MainActivity is
                        // being started.
                        quitLogin(activity);

                        dialog.dismiss();
                    }
                }
        );
        //取消退出登录
        binding.loginQuitCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }
        );

        dialog.show();
        // Only outside taps are blocked, while the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        //动画
        dialog.getWindow().setWindowAnimations(R.style.DialogAlphaEnterAndExit);
    }

    /**
     * 清除登录数据并回到首页（退出登录、注销账号共用）
     */
    public static void quitLogin(Activity activity) {
        //清除缓存
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        // The thread is started and not awaited, so cache deletion can still be
                        // running after MainActivity starts.
                        CacheUtil.deleteCache(activity.getCacheDir());
                        CacheUtil.deleteCache(activity.getExternalCacheDir());
                    }
                }
        ).start();

        //清除MMKV数据
        MMKV.defaultMMKV().encode("token", "");
        // token, is_login and is_member are all reset to their logged-out values together, and the
        // static token copy is cleared too.
        MMKV.defaultMMKV().encode("is_login", false);
        MMKV.defaultMMKV().encode("is_member", 0);
        Constant.tokenData = "";

        //设置退出时的fromTag
        MMKV.defaultMMKV().encode(Constant.FromIntoMain, 1);
        //直接返回到主活动
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back cannot
        // return to screens from the logged-in session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
