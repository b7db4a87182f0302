package java.com.example.haoshijue.UI.Activity;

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

public class FeedbackActivity extends BaseActivity {

    public ActivityFeedbackBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        initView();
    }

    public final void initView() {

        binding.feedbackBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.suggestionText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text and any other text both show their length over 200. The count is not
                // capped, so 230 characters shows "230/200".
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

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = String.valueOf(binding.inputPhone.getText());
                String suggestion = String.valueOf(binding.suggestionText.getText());
                // The suggestion is checked before the phone, so when both are empty only the
                // suggestion toast appears.
                if (TextUtils.isEmpty(suggestion)) {
                    Toast.makeText(FeedbackActivity.this, "请输入您的建议", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This checks length only: 11 or more characters passes, so a longer string still
                // goes through. An empty phone fails here, but only after the suggestion check.
                if (phone.length() < 11) {
                    Toast.makeText(FeedbackActivity.this, "请输入正确号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                EasyHttp.post(FeedbackActivity.this)
                        .api(new FeedbackApi().setText(phone, suggestion))
                        .request(new HttpCallbackProxy<HttpData<FeedbackApi.FeedbackBean>>(FeedbackActivity.this) {
                            @Override
                            public void onHttpSuccess(HttpData<FeedbackApi.FeedbackBean> result) {
                                // Only code 200 shows the success toast and closes the screen. Any
                                // other code leaves the form open with its input in place and
                                // shows no message here.
                                if (result.getCode() == 200) {
                                    Toast.makeText(FeedbackActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }
                        });
            }
        });
    }
}
