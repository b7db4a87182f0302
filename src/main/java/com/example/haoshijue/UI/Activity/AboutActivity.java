/*
 * Shows a back button and the installed version name, read from the package manager.
 */
package com.example.haoshijue.UI.Activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.databinding.ActivityAboutBinding;
import com.hengku.goodvision.R;

/**
 * 关于我们：应用名称和版本
 */
public class AboutActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.aboutBack.setOnClickListener(v -> finish());
        try {
            // Looks up this app's own package; if the lookup fails, the version text keeps its
            // layout default.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.versionText.setText("版本 " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
