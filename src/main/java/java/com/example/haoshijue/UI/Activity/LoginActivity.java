package java.com.example.haoshijue.UI.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Net.API.VerificationLoginApi;
import com.example.haoshijue.Net.API.VerificationSendApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.Utils.PhoneTypeUtil;
import com.example.haoshijue.databinding.ActivityLoginBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mmkv.MMKV;

public class LoginActivity extends BaseActivity {
    public ActivityLoginBinding binding;
    /**
     * Starts false on every launch and flips with each tap on the agreement image.
     */
    public boolean privacySelect = false;
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initView();
    }

    public final void initView() {
        binding.loginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "policy" extra is 0 here and 1 for the service agreement. Both links open
                // the same activity.
                startActivity(new Intent(LoginActivity.this, com.example.haoshijue.UI.Activity.PrivacyActivity.class).putExtra("policy", 0));
            }
        });

        binding.serviceAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, com.example.haoshijue.UI.Activity.PrivacyActivity.class).putExtra("policy", 1));
            }
        });

        binding.agreementSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (privacySelect) {
                    binding.agreementSelect.setImageResource(R.drawable.agreement_unselect);
                    privacySelect = false;
                } else {
                    binding.agreementSelect.setImageResource(R.drawable.pay_select_icon);
                    privacySelect = true;
                }
            }
        });

        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = String.valueOf(binding.inputNumber.getText());
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(LoginActivity.this, "请输入电话号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String verification = String.valueOf(binding.inputVerification.getText());
                if (TextUtils.isEmpty(verification)) {
                    Toast.makeText(LoginActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Checks run phone, then code, then agreement, so only the first missing item is
                // reported. Login is refused until the agreement box has been tapped on.
                if (!privacySelect) {
                    Toast.makeText(LoginActivity.this, "需同意隐私协议后才可登录", Toast.LENGTH_SHORT).show();
                    return;
                }
                String phoneType = PhoneTypeUtil.getPhoneType();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verification)) {
                    return;
                }
                EasyHttp.post(LoginActivity.this)
                        .api(new VerificationLoginApi().setPhone(phoneType, phone, verification))
                        .request(new HttpCallbackProxy<HttpData<VerificationLoginApi.VerificationLoginBean>>(LoginActivity.this) {
                            @Override
                            public void onHttpSuccess(HttpData<VerificationLoginApi.VerificationLoginBean> result) {
                                // Login counts as done whenever data is present, whatever the
                                // code. Values are written to MMKV first and then read back into
                                // Constant, so the in-memory copies match what was stored. With no
                                // data, the server message is shown; concatenation turns a null
                                // message into the text "null".
                                if (result.getData() != null) {
                                    MMKV.defaultMMKV().encode("token", result.getData().getToken());
                                    MMKV.defaultMMKV().encode("head_image", result.getData().getHeadImg());
                                    MMKV.defaultMMKV().encode("user_name", result.getData().getNickName());

                                    Constant.tokenData = MMKV.defaultMMKV().decodeString("token", "");
                                    Constant.HeadImageData = MMKV.defaultMMKV().decodeString("head_image", "");
                                    Constant.UserNameData = MMKV.defaultMMKV().decodeString("user_name", "");
                                    MMKV.defaultMMKV().encode("is_login", true);

                                    MMKV.defaultMMKV().encode("is_member", result.getData().getVipStatus());
                                    finish();
                                } else {
                                    Toast.makeText(LoginActivity.this, "" + result.getMsg(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
            }
        });

        binding.getVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = String.valueOf(binding.inputNumber.getText());
                // Sending a code needs exactly 11 characters. The login button only requires the
                // phone to be non-empty.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    Toast.makeText(LoginActivity.this, "请输入正确的号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                EasyHttp.post(LoginActivity.this)
                        .api(new VerificationSendApi().setPhone(phone))
                        .request(new HttpCallbackProxy<HttpData<VerificationSendApi.VerificationSendBean>>(LoginActivity.this) {
                            @Override
                            public void onHttpSuccess(HttpData<VerificationSendApi.VerificationSendBean> result) {
                                // A 500 with a message shows that message. A 500 without one, or
                                // any code other than 200, does nothing. The countdown starts only
                                // on 200, so a failed send leaves the button usable.
                                if (result.getCode() == 500 && result.getMsg() != null) {
                                    Toast.makeText(LoginActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                                } else if (result.getCode() == 200) {
                                    startCountdown();
                                }
                            }

                            @Override
                            public void onHttpFail(Exception e) {
                                super.onHttpFail(e);
                                Toast.makeText(LoginActivity.this, "获取验证码失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }

    /**
     * Cancels any running timer first, so two timers never write the button text at once. The
     * button stays unclickable for 60 seconds and its label updates every second.
     */
    public final void startCountdown() {
        cancelCountdown();

        binding.getVerification.setClickable(false);
        countDownTimer = new CountDownTimer(60000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors, so 59,400 ms remaining shows 59.
                int remainingSeconds = (int) (millisUntilFinished / 1000);
                binding.getVerification.setText(getString(R.string.countdown_timer, remainingSeconds));
            }

            @Override
            public void onFinish() {
                // The default label and clickability come back only here. A cancelled timer never
                // reaches this point.
                binding.getVerification.setText(R.string.get_verification_code);
                binding.getVerification.setClickable(true);
            }
        }.start();
    }

    /**
     * Does nothing when no timer exists. Clearing the field lets a later call see that nothing is
     * running.
     */
    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
