/*
 * Runs the feedback screen, which shows a live character count for the suggestion, checks the
 * suggestion and phone fields when submit is tapped, and posts both through FeedbackApi. The
 * screen closes from the back button, or after the server answers the post with code 200.
 */
package com.example.haoshijue.UI.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Net.API.FeedbackApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.databinding.ActivityFeedbackBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.request.PostRequest;

//意见反馈页面
public class FeedbackActivity extends BaseActivity {
    public ActivityFeedbackBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView, because every listener is reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        initView();
    }

    public final void initView() {
        //退出按钮
        binding.feedbackBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //输入建议监听器
        binding.suggestionText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 200, so 37 characters gives "37/200".
                if (s.toString().equals("")) {
                    binding.suggestionSize.setText("0/200");
                } else {
                    binding.suggestionSize.setText(s.length() + "/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //提交按钮
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneText = String.valueOf(binding.inputPhone.getText());
                String suggestionText = String.valueOf(binding.suggestionText.getText());
                // The suggestion is checked before the phone, so when both are invalid only the
                // suggestion message appears.
                if (TextUtils.isEmpty(suggestionText)) {
                    Toast.makeText(FeedbackActivity.this, "请输入您的建议", Toast.LENGTH_SHORT).show();
                } else if (phoneText.length() < 11) {
                    Toast.makeText(FeedbackActivity.this, "请输入正确号码", Toast.LENGTH_SHORT).show();
                } else {
                    EasyHttp.post(FeedbackActivity.this).api(new FeedbackApi()
                                    .setText(phoneText, suggestionText))
                            .request(new HttpCallbackProxy<HttpData<FeedbackApi.FeedbackBean>>(FeedbackActivity.this) {
                                @Override
                                public void onHttpSuccess(HttpData<FeedbackApi.FeedbackBean> result) {
                                    // For any other code nothing happens here, and the screen
                                    // stays open with the input intact.
                                    if (result.getCode() == 200) {
                                        Toast.makeText(FeedbackActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                }
                            });
                }
            }
        });
    }
}
