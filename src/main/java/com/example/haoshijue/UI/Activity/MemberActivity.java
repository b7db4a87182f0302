/*
 * Membership purchase screen. It loads the plans into a horizontal list, lets the user pick a plan
 * and a payment method, and for Alipay gets an order string from the server and passes it to the
 * Alipay SDK. Blocking calls (creating the order, paying, fetching status) run on plain background
 * threads. The payment result returns to the UI through mHandler, and the status refresh posts
 * back with runOnUiThread. onResume draws a logged-in or logged-out header from MMKV and Constant,
 * then refreshMemberStatus fills in the member views from the server and stores the status under
 * is_member. Buying needs is_login and a loaded plan list.
 */
package com.example.haoshijue.UI.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Explain.PayResult;
import com.example.haoshijue.Net.API.AlipayMemberApi;
import com.example.haoshijue.Net.API.MemberApi;
import com.example.haoshijue.Net.API.MoreApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.UI.Adapter.RecycleView.MemberAdapter;
import com.example.haoshijue.UI.Dialog.LoginTipDialog;
import com.example.haoshijue.databinding.ActivityMemberBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.model.ResponseClass;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MemberActivity extends BaseActivity {

    public ActivityMemberBinding binding;
    //会员列表
    public List<MemberApi.MemberBean> memberBeanList = new ArrayList<>();
    //会员列表Adapter实例化
    public MemberAdapter memberAdapter;
    //接收 会员状态数据
    public HttpData<MoreApi.MoreBean> result;
    //支付选择，默认支付宝支付
    public String payType = "alipay";
    //方案选择的id
    public Long memberSelectId;
    //支付宝支付线程标识
    public final int PAY_RESULT = 1;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PAY_RESULT :
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // "9000" shows success and fetches the status from the server instead of
                    // setting it locally. "8000" shows a pending message and does not refresh. Any
                    // other status, null included, shows failure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(MemberActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // 会员状态以服务端为准，重新获取
                        refreshMemberStatus();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(MemberActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MemberActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_member);

        // initView and initPay only wire listeners. initMemberData's request is asynchronous, so
        // the plan list and memberAdapter appear later.
        initView();
        initMemberData();
        initPay();
    }

    public final void initView() {
        //返回
        binding.memberBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //点击到期时间,进入会员记录
        binding.memberTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onResume makes memberTip unclickable, and only the active or expired status
                // makes it clickable again, so the record screen opens only for those statuses.
                startActivity(new Intent(MemberActivity.this,MemberRecordActivity.class));
            }
        });
        //点击 登录
        binding.loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MemberActivity.this, LoginActivity.class));
            }
        });
        //点击 协议条款
        binding.memberPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MemberActivity.this, PrivacyActivity.class);
                // Passes 2 as the policy extra; LoginActivity's links pass 0 and 1.
                intent.putExtra("policy",2);
                startActivity(intent);
            }
        });
    }

    public final void initPay() {
        //结算
        binding.openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user gets the login prompt dialog, and no payment flow starts.
                boolean isLogin = MMKV.defaultMMKV().decodeBool("is_login", false);
                if (!isLogin) {
                    LoginTipDialog.loginDialog(MemberActivity.this);
                    return;
                }
                // memberAdapter is created only when the plan list arrives with data, so taps
                // before then do nothing.
                if (memberAdapter != null) {
                   paymentMode();
                }
            }
        });
        //微信支付选择
        binding.wechatPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going by these two handlers, paySelectIcon is the WeChat row's marker and
                // payUnselectIcon is the Alipay row's. Each tap marks one row selected and the
                // other unselected.
                payType = "wechat";
                binding.paySelectIcon.setImageResource(R.drawable.pay_select_icon);
                binding.payUnselectIcon.setImageResource(R.drawable.pay_unselect_icon);
            }
        });
        //支付宝支付选择
        binding.alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = "alipay";
                binding.paySelectIcon.setImageResource(R.drawable.pay_unselect_icon);
                binding.payUnselectIcon.setImageResource(R.drawable.pay_select_icon);
            }
        });
    }

    /**
     *  使用支付宝 支付  ---- 或 选择其它支付方式
     */
    public final void paymentMode() {
        switch (payType) {
            case "alipay" :
                //支付宝支付逻辑
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The server's data is the order string that payV2 takes; its second
                            // argument, true, asks the SDK to show its loading indicator.
                            HttpData<String> result = EasyHttp.post(MemberActivity.this)
                                    .api(new AlipayMemberApi().setId(memberSelectId))
                                    .execute(new ResponseClass<HttpData<String>>(){});

                            // If no order string comes back, no payment starts and no message is
                            // shown.
                            if (result.getData() != null) {
                                Map<String, String> payResult = new PayTask(MemberActivity.this).payV2(result.getData(), true);
                                // The result map travels in a Message, so it is handled on
                                // mHandler's main thread and not on this worker thread.
                                Message message = mHandler.obtainMessage();
                                message.what = PAY_RESULT;
                                message.obj = payResult;
                                mHandler.sendMessage(message);
                            }

                        } catch (Exception e){
                        }
                    }
                }).start();
                break;

            case "wechat" :
            //微信支付逻辑
                break;

            case "" :
                //未选中支付方式
                Toast.makeText(this, R.string.pay_type_text, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 初始化 会员列表
     */
    public final void initMemberData() {
        EasyHttp.get(this)
                .api(new MemberApi())
                .request(new HttpCallbackProxy<HttpData<List<MemberApi.MemberBean>>>(this){
                    @Override
                    public void onHttpSuccess(HttpData<List<MemberApi.MemberBean>> result) {

                        if (result.getData() != null) {
                            // addAll appends; this request is made only from onCreate, so the list
                            // holds one copy of the plans.
                            memberBeanList.addAll(result.getData());

                            binding.memberRecycle.setHasFixedSize(true);
                            // The adapter gets the same list object, so a tapped position indexes
                            // memberBeanList directly.
                            memberAdapter = new MemberAdapter(MemberActivity.this,memberBeanList);
                            LinearLayoutManager manager = new LinearLayoutManager(MemberActivity.this);
                            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            binding.memberRecycle.setLayoutManager(manager);
                            binding.memberRecycle.setAdapter(memberAdapter);
                            //会员价格选择
                            if (!memberBeanList.isEmpty()) {
                                // The first plan is preselected, so tapping open without choosing
                                // pays for it. An empty list leaves memberSelectId null.
                                memberSelectId = memberBeanList.get(0).getId();
                            }
                            memberAdapter.setMemberTypeClickLinListener(new MemberAdapter.MemberTypeClickLinListener() {
                                @Override
                                public void onClickLinListener(int position) {
                                    memberSelectId = memberBeanList.get(position).getId();
                                }
                            });
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        super.onHttpFail(e);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Kept unclickable until refreshMemberStatus learns the status, so the record screen
        // cannot open on stale state.
        binding.memberTip.setClickable(false);
        //获取登录状态
        boolean isLogin = MMKV.defaultMMKV().decodeBool("is_login", false);
        //判断是否登录，未登录状态模拟UI
        if (isLogin) {
            //加载用户头像
            Glide.with(this).load(Constant.HeadImageData).into(binding.userIcon);
            //加载用户名
            binding.userName.setVisibility(View.VISIBLE);
            binding.userName.setText(Constant.UserNameData);

            // Both branches hide the badge, tip and state views. refreshMemberStatus shows them
            // only once the server status is known.
            binding.memberSign.setVisibility(View.INVISIBLE);
            binding.memberTip.setVisibility(View.INVISIBLE);
            binding.memberState.setVisibility(View.INVISIBLE);
            binding.loginText.setVisibility(View.INVISIBLE);
        }else {
            Glide.with(this).load(R.drawable.circle_white).into(binding.userIcon);
            //无用户名
            binding.userName.setVisibility(View.INVISIBLE);

            binding.memberSign.setVisibility(View.INVISIBLE);
            binding.memberTip.setVisibility(View.INVISIBLE);
            binding.memberState.setVisibility(View.INVISIBLE);
            binding.loginText.setVisibility(View.VISIBLE);
        }
        // Runs on every resume, so returning from LoginActivity or the Alipay screen redraws the
        // member state.
        refreshMemberStatus();
    }

    /**
     * 启动线程获取会员状态数据，在页面显示时和支付成功后调用
     */
    private void refreshMemberStatus() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // execute() is synchronous, which is why this runs on a worker thread; its
                    // result goes into the shared field.
                    result = EasyHttp.get(MemberActivity.this)
                            .api(new MoreApi())
                            .execute(new ResponseClass<HttpData<MoreApi.MoreBean>>(){});

                    // View updates must run on the main thread, so the whole redraw is posted
                    // there.
                    MemberActivity.this.runOnUiThread(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            //获取会员状态
                            if (result != null && result.getData() != null) {
                                //接收会员状态
                                MMKV.defaultMMKV().encode("is_member",result.getData().getVipStatus());

                                binding.memberTip.setVisibility(View.VISIBLE);
                                binding.memberState.setVisibility(View.VISIBLE);
                                // Only 0, 1 and 2 change the views. Any other value leaves the tip
                                // and state visible with whatever text they held before.
                                switch (result.getData().getVipStatus()) {
                                    //非会员
                                    case 0:
                                        binding.userName.setTextColor(getResources().getColor(R.color.text_black3));

                                        binding.memberTip.setClickable(false);
                                        binding.memberTip.setText(R.string.member_tip);
                                        binding.memberTip.setTextColor(getResources().getColor(R.color.text_gray18));

                                        binding.memberSign.setVisibility(View.INVISIBLE);

                                        binding.memberState.setText(R.string.no_open_state);
                                        break;
                                    //正常会员
                                    case 1:
                                        binding.userName.setTextColor(getResources().getColor(R.color.text_orange3));

                                        binding.memberSign.setVisibility(View.VISIBLE);

                                        binding.memberTip.setClickable(true);
                                        binding.memberTip.setTextColor(getResources().getColor(R.color.text_orange3));
                                        binding.memberTipBack.setVisibility(View.VISIBLE);

                                        binding.memberState.setText(R.string.renew_state);

                                        String memberEnd = result.getData().getVipEffectiveDate();
                                        // A null expiry date is treated as permanent membership
                                        // and greys the open button. A date string is shown
                                        // followed by the expiry suffix.
                                        if (result.getData().getVipEffectiveDate() == null) {
                                            memberEnd = "永久会员";
                                            binding.openButton.setBackgroundResource(R.drawable.member_button_glay);
                                        }
                                        binding.memberTip.setText(memberEnd+" 到期");
                                        break;
                                    // 过期
                                    case 2:
                                        binding.userName.setTextColor(getResources().getColor(R.color.text_black3));

                                        binding.memberTip.setClickable(true);
                                        binding.memberTip.setText(R.string.member_expired);
                                        binding.memberTip.setTextColor(getResources().getColor(R.color.text_gray18));
                                        binding.memberTipBack.setVisibility(View.VISIBLE);
                                        // A SRC_IN filter tints the arrow and, below, the badge to
                                        // the same grey as the expired text.
                                        binding.memberTipBack.setColorFilter(getResources().getColor(R.color.text_gray18), PorterDuff.Mode.SRC_IN);

                                        binding.memberSign.setImageResource(R.drawable.member_small_icon);
                                        binding.memberSign.setColorFilter(getResources().getColor(R.color.text_gray18), PorterDuff.Mode.SRC_IN);

                                        binding.memberState.setText(R.string.expiration);
                                        break;
                                    default :
                                        break;
                                }
                            }
                        }
                    });
                }catch (Exception e){
                }
            }
        }).start();
    }
}
