package java.com.example.haoshijue.UI.Activity;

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
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Membership purchase screen. It loads the plans, tracks the chosen plan and payment method, runs
 * the Alipay flow, and shows the user's current membership status.
 */
public class MemberActivity extends BaseActivity {

    public ActivityMemberBinding binding;
    public List<MemberApi.MemberBean> memberBeanList = new ArrayList<>();
    public MemberAdapter memberAdapter;
    /**
     * The two pay-method rows only ever assign "alipay" or "wechat", and paymentMode switches on
     * this value.
     */
    public String payType = "alipay";
    /**
     * Id of the selected plan. It is set to the first plan once the list loads and updated on each
     * plan tap.
     */
    public Long memberSelectId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MemberActivity.this,R.layout.activity_member);

        initView();
        initMemberData();
        initPay();

    }

    public final void initView() {

        binding.memberBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.memberTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MemberActivity.this,com.example.haoshijue.UI.Activity.MemberRecordActivity.class));
            }
        });

        binding.loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MemberActivity.this,com.example.haoshijue.UI.Activity.LoginActivity.class));
            }
        });

        binding.memberPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MemberActivity.this, com.example.haoshijue.UI.Activity.PrivacyActivity.class);
                intent.putExtra("policy",2);
                startActivity(intent);
            }
        });
    }

    /**
     * 支付按钮点击事件
     */
    public final void initPay(){
        binding.openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login flag is read on every tap, not once, so a login finished in
                // LoginActivity takes effect without recreating this screen.
                boolean aBoolean = MMKV.defaultMMKV().decodeBool("is_login", false);
                if (!aBoolean){
                    //弹窗提示登陆
                    LoginTipDialog.loginDialog(MemberActivity.this);
                }else {
                    // memberAdapter is created only when the plan list arrives, so payment cannot
                    // start before the plans have loaded.
                    if (memberAdapter != null){
                        //支付
                        paymentMode();
                    }

                }

            }
        });

        binding.wechatPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The WeChat row's marker is paySelectIcon and the Alipay row's is
                // payUnselectIcon, whatever the names say. Both listeners set the pair as mirror
                // images.
                payType = "wechat";
                //图片切换
                binding.paySelectIcon.setImageResource(R.drawable.pay_select_icon);
                binding.payUnselectIcon.setImageResource(R.drawable.pay_unselect_icon);
            }
        });

        binding.alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = "alipay";
                //图片切换
                binding.paySelectIcon.setImageResource(R.drawable.pay_unselect_icon);
                binding.payUnselectIcon.setImageResource(R.drawable.pay_select_icon);
            }
        });
    }

    /**
     * 以支付类型去支付
     */
    public final void paymentMode(){

        switch (payType) {
            case "":
                Toast.makeText(MemberActivity.this, R.string.pay_type_text, Toast.LENGTH_SHORT).show();
                break;
            case "alipay":
                // EasyHttp execute() and PayTask.payV2 both block until they finish, so the order
                // request and the payment run on a worker thread. The result reaches the UI only
                // through mHandler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            HttpData<String> result = EasyHttp.post(MemberActivity.this)
                                    .api(new AlipayMemberApi().setId(memberSelectId))
                                    .execute(new ResponseClass<HttpData<String>>() {});
                            // The order string returned by AlipayMemberApi goes to payV2
                            // unchanged. Null data means no payment screen is opened.
                            if (result.getData() != null){
                                String alipayText  = result.getData();
                                // Passing true lets the SDK show its own loading indicator while
                                // the payment starts.
                                Map<String, String> stringStringMap = new PayTask(MemberActivity.this).payV2(alipayText, true);
                                Message msg = mHandler.obtainMessage();
                                msg.what = PAY_RESULT;
                                msg.obj = stringStringMap;
                                mHandler.sendMessage(msg);
                            }
                        } catch (Exception ignored) {}
                    }
                }).start();

                break;
            case "wechat":
                break;
        }

    }


    /**
     * Message code matched by mHandler. It is sent only from the Alipay thread in paymentMode.
     */
    public final int PAY_RESULT = 1;
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case PAY_RESULT:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(MemberActivity.this,"支付成功",Toast.LENGTH_SHORT).show();
                        // Fetches the status again from MoreApi so the header and the cached
                        // is_member value update at once.
                        refreshMemberStatus();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(MemberActivity.this,"支付结果确认中",Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(MemberActivity.this,"支付失败",Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    } ;
    /**
     * Loads the plans once per activity instance. The list is appended to, so a second call would
     * duplicate entries.
     */
    public final void initMemberData(){

        EasyHttp.get(MemberActivity.this)
                .api(new MemberApi())
                .request(new HttpCallbackProxy<HttpData<List<MemberApi.MemberBean>>>(MemberActivity.this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<MemberApi.MemberBean>> result) {
                        if (result.getData() != null){
                            // The adapter holds this same list, so positions it reports index
                            // memberBeanList directly.
                            memberBeanList.addAll(result.getData());
                            binding.memberRecycle.setHasFixedSize(true);
                            memberAdapter = new MemberAdapter(MemberActivity.this,memberBeanList);
                            LinearLayoutManager manager = new LinearLayoutManager(MemberActivity.this);
                            manager.setOrientation(RecyclerView.HORIZONTAL);
                            binding.memberRecycle.setLayoutManager(manager);
                            binding.memberRecycle.setAdapter(memberAdapter);
                            //默认选中第一个会员项
                            if (!memberBeanList.isEmpty()) {
                                memberSelectId = memberBeanList.get(0).getId();
                            }
                            memberAdapter.setMemberTypeClickLinListener(new MemberAdapter.MemberTypeClickLinListener() {
                                @Override
                                public void onClickLinListener(int pos) {
                                    memberSelectId = memberBeanList.get(pos).getId();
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
        // Reset on each resume. Only status 1 or 2 from refreshMemberStatus makes the record link
        // clickable again.
        binding.memberTip.setClickable(false);
        //判断是否登录
        boolean login = MMKV.defaultMMKV().decodeBool("is_login", false);
        // Runs on every resume, so returning from LoginActivity redraws the header with the new
        // login state.
        if (login){
            Glide.with(this).load(Constant.HeadImageData).into(binding.userIcon);
            binding.userName.setVisibility(View.VISIBLE);
            binding.userName.setText(Constant.UserNameData);

            binding.memberSign.setVisibility(View.INVISIBLE);
            // memberTip and memberState stay hidden in both branches until refreshMemberStatus
            // gets data and shows them.
            binding.memberTip.setVisibility(View.INVISIBLE);
            binding.memberState.setVisibility(View.INVISIBLE);
            binding.loginText.setVisibility(View.INVISIBLE);
        }else {
            Glide.with(this).load(R.drawable.circle_white).into(binding.userIcon);
            binding.userName.setVisibility(View.INVISIBLE);

            binding.memberSign.setVisibility(View.INVISIBLE);
            binding.memberTip.setVisibility(View.INVISIBLE);
            binding.memberState.setVisibility(View.INVISIBLE);
            binding.loginText.setVisibility(View.VISIBLE);
        }
        refreshMemberStatus();
    }

    /**
     * Fetches the user's membership status off the main thread and applies it on the UI thread.
     * Called on every resume and after a successful payment. Any exception, including a failed
     * request, leaves the header as onResume set it.
     */
    private void refreshMemberStatus() {
        Thread thread = new Thread(new Runnable() {
            // A field rather than a local, so the inner UI Runnable can read the value assigned
            // inside run().
            HttpData<MoreApi.MoreBean> result ;
            @Override
            public void run() {
                try {
                    //获取最新个人会员状态
                    result = EasyHttp.get(MemberActivity.this)
                            .api(new MoreApi())
                            .execute(new ResponseClass<HttpData<MoreApi.MoreBean>>() {});
                    runOnUiThread(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            if (result != null && result.getData() != null){
                                // Cached under "is_member" as the raw status code before the views
                                // are updated.
                                MMKV.defaultMMKV().encode("is_member",result.getData().getVipStatus());
                                binding.memberTip.setVisibility(View.VISIBLE);
                                binding.memberState.setVisibility(View.VISIBLE);
                                // Each case sets memberTip's clickability, text and colour
                                // together, so a new status needs all of them.
                                switch (result.getData().getVipStatus()) {
                                    /**
                                     * 0-->无会员状态
                                     * 1-->会员中
                                     * 2-->会员过期
                                     */
                                    case 0:
                                        binding.userName.setTextColor(getResources().getColor(R.color.text_black3));
                                        binding.memberTip.setClickable(false);
                                        binding.memberTip.setText(R.string.member_tip);
                                        binding.memberTip.setTextColor(getResources().getColor(R.color.text_gray18));

                                        binding.memberSign.setVisibility(View.INVISIBLE);
                                        binding.memberState.setText(R.string.no_open_state);
                                        break;
                                    case 1:
                                        binding.userName.setTextColor(getResources().getColor(R.color.text_orange3));

                                        binding.memberSign.setVisibility(View.VISIBLE);
                                        binding.memberTip.setClickable(true);
                                        binding.memberTip.setTextColor(getResources().getColor(R.color.text_orange3));
                                        binding.memberTipBack.setVisibility(View.VISIBLE);

                                        binding.memberState.setText(R.string.renew_state);
                                        String memberEnd = result.getData().getVipEffectiveDate();
                                        // Shows the expiry date text from the server followed by "
                                        // 到期".
                                        binding.memberTip.setText(memberEnd + " 到期");

                                        break;
                                    case 2:
                                        binding.userName.setTextColor(getResources().getColor(R.color.text_black3));

                                        binding.memberTip.setClickable(true);
                                        binding.memberTip.setText(R.string.member_expired);
                                        binding.memberTip.setTextColor(getResources().getColor(R.color.text_gray18));
                                        binding.memberTipBack.setVisibility(View.VISIBLE);
                                        // The colour filters tint the arrow and the badge gray for
                                        // an expired membership.
                                        binding.memberTipBack.setColorFilter(getResources().getColor(R.color.text_gray18), PorterDuff.Mode.SRC_IN);
                                        binding.memberSign.setImageResource(R.drawable.member_small_icon);
                                        binding.memberSign.setColorFilter(getResources().getColor(R.color.text_gray18), PorterDuff.Mode.SRC_IN);
                                        binding.memberState.setText(R.string.expiration);
                                        break;
                                }
                            }
                        }
                    });
                }catch (Exception ignored){}
            }
        });
        thread.start();
    }
}
