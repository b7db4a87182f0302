/*
 * Measures the two cache folders and can clear them, opens the about page and, only when MMKV's
 * "is_login" flag is true, shows account deletion and logout. showCacheSize recomputes the size
 * label at start and after each clear. Account deletion posts LogoutApi. If the envelope reports
 * success, it hands over to LoginQuitTipDialog.quitLogin; otherwise it shows the server's message.
 * Login visibility is set once in onCreate.
 */
package com.example.haoshijue.UI.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Net.API.LogoutApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.UI.Dialog.LoginQuitTipDialog;
import com.example.haoshijue.Utils.CacheUtil;
import com.example.haoshijue.databinding.ActivitySettingBinding;
import com.example.haoshijue.databinding.DialogCahceTipBinding;
import com.example.haoshijue.databinding.DialogLogoutTipBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mmkv.MMKV;

import java.io.File;

/**
 * 设置：清除缓存、关于我们、注销账号、退出登录
 */
public class SettingActivity extends BaseActivity {

    /**
     * Public so that the dialog callbacks and showCacheSize reach the same views.
     */
    public ActivitySettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        showCacheSize();
        //账号相关的入口只在登录后显示
        int loginVisibility = MMKV.defaultMMKV().decodeBool("is_login", false) ? View.VISIBLE : View.GONE;
        binding.logoutLayout.setVisibility(loginVisibility);
        binding.quitLoginButton.setVisibility(loginVisibility);

        binding.settingBack.setOnClickListener(v -> finish());
        binding.clearCacheLayout.setOnClickListener(v -> clearCacheDialog());
        binding.aboutLayout.setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        binding.logoutLayout.setOnClickListener(v -> logoutDialog());
        binding.quitLoginButton.setOnClickListener(v -> LoginQuitTipDialog.quitDialog(this));
    }

    public final void showCacheSize() {
        // The internal and external caches are added together; a null external folder counts as 0.
        long size = folderSize(getCacheDir()) + folderSize(getExternalCacheDir());
        binding.cacheSize.setText(Formatter.formatFileSize(this, size));
    }

    /**
     * A recursive size. listFiles returns null for a plain file or an unreadable folder, which
     * then counts by its own length; a folder is the sum of its children, and null counts as 0.
     */
    public static long folderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += folderSize(child);
        }
        return size;
    }

    //清除缓存提示
    public final void clearCacheDialog() {
        // Inflated with no parent, so the dialog window supplies the layout parameters.
        DialogCahceTipBinding tipBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_cahce_tip, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(tipBinding.getRoot()).create();
        // A transparent window background, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        tipBinding.cacheConfirm.setOnClickListener(v -> {
            // Both folders are cleared before measuring again, so the label shows what remains.
            CacheUtil.deleteCache(getCacheDir());
            CacheUtil.deleteCache(getExternalCacheDir());
            showCacheSize();
            Toast.makeText(this, "缓存已清除", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });
        tipBinding.cacheCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.DialogAlphaEnterAndExit);
    }

    //注销账号提示
    public final void logoutDialog() {
        DialogLogoutTipBinding tipBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_logout_tip, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(tipBinding.getRoot()).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        tipBinding.logoutConfirm.setOnClickListener(v -> {
            // Dismissed before the request, so the confirm button cannot be tapped a second time.
            dialog.dismiss();
            EasyHttp.post(this)
                    .api(new LogoutApi())
                    .request(new HttpCallbackProxy<HttpData<LogoutApi.LogoutBean>>(this) {
                        @Override
                        public void onHttpSuccess(HttpData<LogoutApi.LogoutBean> result) {
                            // Reaching here means only that the HTTP exchange worked; whether the
                            // server accepted it is in the envelope, since RequestHandler does not
                            // check its code.
                            if (result.isRequestSuccess()) {
                                Toast.makeText(SettingActivity.this, "账号已注销", Toast.LENGTH_SHORT).show();
                                LoginQuitTipDialog.quitLogin(SettingActivity.this);
                            } else {
                                // Shows the server's own message, for example why the deletion was
                                // refused.
                                Toast.makeText(SettingActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        });
        tipBinding.logoutCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.DialogAlphaEnterAndExit);
    }
}
