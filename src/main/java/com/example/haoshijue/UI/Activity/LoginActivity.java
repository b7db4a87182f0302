/*
 * Phone-number login screen: the user requests a verification code, types it in, ticks the
 * agreement and submits. On success the token, avatar and nickname are saved to MMKV and copied
 * into Constant, and then the screen closes. initView is called once from onCreate and wires every
 * click handler. The agreement toggle writes privacySelect, which the login handler reads as a
 * gate. A successful code request starts a 60-second CountDownTimer that locks the resend button;
 * cancelCountdown runs before each new timer and from onDestroy, so only the latest timer is ever
 * live.
 */
package com.example.haoshijue.UI.Activity;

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
    //同意隐私政策
    public boolean privacySelect = false;
    //验证码倒计时
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before initView, because every listener below reaches its views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initView();
    }

    public final void initView() {
        binding.loginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this,PrivacyActivity.class);
                // The "policy" extra tells PrivacyActivity which link was tapped: 0 here, 1 for
                // the service agreement below, and MemberActivity passes 2.
                intent.putExtra("policy",0);
                startActivity(intent);
            }
        });
        binding.serviceAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this,PrivacyActivity.class);
                intent.putExtra("policy",1);
                startActivity(intent);
            }
        });
        //隐私政策选择
        binding.agreementSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon and the flag always change together, so the checkbox image always
                // matches what the login handler will check.
                if (privacySelect) {
                    binding.agreementSelect.setImageResource(R.drawable.agreement_unselect);
                    privacySelect = false;
                }else {
                    binding.agreementSelect.setImageResource(R.drawable.pay_select_icon);
                    privacySelect = true;
                }
            }
        });
        //登录按钮
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order (phone, code, agreement) and each returns on failure, so one
                // tap shows at most one toast and sends nothing until all three pass.
                String phoneNumber = String.valueOf(binding.inputNumber.getText());
                if (TextUtils.isEmpty(phoneNumber)) {
                    Toast.makeText(LoginActivity.this, "请输入电话号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String verificationCode = String.valueOf(binding.inputVerification.getText());
                if (TextUtils.isEmpty(verificationCode)) {
                    Toast.makeText(LoginActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!privacySelect) {
                    Toast.makeText(LoginActivity.this, "需同意隐私协议后才可登录", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The device type is sent with the phone number and code in the same login
                // request.
                String phoneType = PhoneTypeUtil.getPhoneType();

                if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(verificationCode)) {
                    EasyHttp.post(LoginActivity.this)
                            .api(new VerificationLoginApi().setPhone(phoneType,phoneNumber,verificationCode))
                            .request(new HttpCallbackProxy<HttpData<VerificationLoginApi.VerificationLoginBean>>(LoginActivity.this){
                                @Override
                                public void onHttpSuccess(HttpData<VerificationLoginApi.VerificationLoginBean> result) {
                                    // Null data is treated as a rejected login: the server's
                                    // message is toasted and the screen stays open so the user can
                                    // retry.
                                    if (result.getData() != null) {
                                        // Values are written to MMKV first and then read back into
                                        // the Constant globals with "" as the default, so the
                                        // in-memory copies match what is stored. MemberActivity
                                        // reads Constant.HeadImageData and UserNameData when it
                                        // draws the header.
                                        MMKV.defaultMMKV().encode("token",result.getData().getToken());
                                        MMKV.defaultMMKV().encode("head_image",result.getData().getHeadImg());
                                        MMKV.defaultMMKV().encode("user_name",result.getData().getNickName());
                                        Constant.tokenData = MMKV.defaultMMKV().decodeString("token","");
                                        Constant.HeadImageData = MMKV.defaultMMKV().decodeString("head_image","");
                                        Constant.UserNameData = MMKV.defaultMMKV().decodeString("user_name","");
                                        // is_login gates the purchase button in MemberActivity and
                                        // selects its header layout. is_member is read by
                                        // MainActivity.onResume, where a value of 1 hides the
                                        // member banner.
                                        MMKV.defaultMMKV().encode("is_login",true);
                                        MMKV.defaultMMKV().encode("is_member",result.getData().getVipStatus());
                                        // Closing returns to the caller; MemberActivity, for
                                        // example, re-reads is_login in onResume and redraws its
                                        // header.
                                        finish();
                                    }else {
                                        Toast.makeText(LoginActivity.this, ""+result.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            }
        });
        //获取验证码
        binding.getVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = String.valueOf(binding.inputNumber.getText());
                // Only an entry of exactly 11 characters is sent. A 10-character entry, for
                // instance, gets the error toast and no request is made.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    Toast.makeText(LoginActivity.this, "请输入正确的号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                EasyHttp.post(LoginActivity.this)
                        .api(new VerificationSendApi().setPhone(phone))
                        .request(new HttpCallbackProxy<HttpData<VerificationSendApi.VerificationSendBean>>(LoginActivity.this){
                            @Override
                            public void onHttpSuccess(HttpData<VerificationSendApi.VerificationSendBean> result) {
                                // Code 500 with a message toasts that message. Code 200 starts the
                                // countdown. Any other code does nothing visible, so the button
                                // stays usable.
                                if (result.getCode() == 500 && result.getMsg() != null) {
                                    Toast.makeText(LoginActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                                }else if (result.getCode() == 200){
                                    startCountdown();
                                }
                            }

                            @Override
                            public void onHttpFail(Exception e) {
                                // super keeps the proxy's default failure handling before the
                                // retry toast is shown.
                                super.onHttpFail(e);
                                Toast.makeText(LoginActivity.this, "获取验证码失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }

    public final void startCountdown() {
        // Stops any earlier timer so that two timers never write to the same button.
        cancelCountdown();

        // The button stays unclickable for the whole countdown; only onFinish re-enables it, which
        // blocks repeat code requests.
        binding.getVerification.setClickable(false);
        // Runs for 60,000 ms in total, with a tick requested every 1,000 ms.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates; for example, 45,800 ms left gives 45, which is
                // filled into the countdown_timer format string.
                int seconds = (int) (millisUntilFinished / 1000);
                binding.getVerification.setText(getString(R.string.countdown_timer, seconds));
            }

            @Override
            public void onFinish() {
                binding.getVerification.setText(R.string.get_verification_code);
                binding.getVerification.setClickable(true);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy keeps a late tick or finish from writing to the button
        // of a destroyed screen.
        cancelCountdown();
        super.onDestroy();
    }

    public final void cancelCountdown() {
        // The null check lets this be called when no code was ever requested, as onDestroy and
        // startCountdown both do.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
