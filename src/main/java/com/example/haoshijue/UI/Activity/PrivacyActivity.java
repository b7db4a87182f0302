/*
 * Sets the title and body text from the "policy" int extra and adds a back button.
 */
package com.example.haoshijue.UI.Activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.databinding.ActivityPrivacyBinding;
import com.hengku.goodvision.R;

/**
 * 协议页面：extra "policy" 0 隐私政策，1 服务协议，2 会员协议
 */
public class PrivacyActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy);
        binding.privacyBack.setOnClickListener(v -> finish());
        // A missing extra, or any value other than 1 or 2, shows the privacy policy; for example,
        // 5 falls into the default branch.
        switch (getIntent().getIntExtra("policy", 0)) {
            case 1:
                binding.privacyTitle.setText("服务协议");
                binding.privacyText.setText(R.string.service_agreement);
                break;
            case 2:
                binding.privacyTitle.setText("会员协议");
                binding.privacyText.setText(R.string.member_agreement);
                break;
            default:
                binding.privacyTitle.setText("隐私政策");
                binding.privacyText.setText(R.string.privacy_policy);
                break;
        }
    }
}
