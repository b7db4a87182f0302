/*
 * Shows one font's detail page from a FontCarouselBean passed in the fragment arguments: preview
 * banner, prices, like count, DIY entry and a grid of similar fonts, and lets a logged-in user
 * like, buy or apply the font. onResume picks which action panel shows (payLayout, memberLayout or
 * normalLayout) from the price and the stored is_member flag. For non-members, it also runs a
 * background detail request that switches to normalLayout once the font is bought. Buying and
 * liking run blocking requests on worker threads and report back through mHandler and LikeHandler
 * on the main looper. Applying calls FontStartUsingApi and downloads the returned font file
 * through HuaweiStore or OtherPhone, and OtherPhone records the path and restarts MainActivity.
 */
package com.example.haoshijue.UI.Fragment.Font;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.example.haoshijue.Base.BaseFragment;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Explain.PayResult;
import com.example.haoshijue.Net.API.AlipayFontApi;
import com.example.haoshijue.Net.API.FontCarouselApi;
import com.example.haoshijue.Net.API.FontLikeApi;
import com.example.haoshijue.Net.API.FontStartUsingApi;
import com.example.haoshijue.Net.API.FontUnlikeApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.Net.Model.BannerCarouselData;
import com.example.haoshijue.Net.Model.FontData;
import com.example.haoshijue.UI.Activity.DiyActivity;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Activity.MemberActivity;
import com.example.haoshijue.UI.Adapter.RecycleView.FontTypeAdapter;
import com.example.haoshijue.UI.Dialog.HuaweiDownloadDialog;
import com.example.haoshijue.UI.Dialog.LoginTipDialog;
import com.example.haoshijue.Utils.PhoneTypeUtil;
import com.example.haoshijue.Utils.ScreenUtil;
import com.example.haoshijue.databinding.FragmentFontCarouselBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.ResponseClass;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xutil.tip.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FontCarouselFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set true only by mHandler after a "9000" status; onResume checks it so a purchase made in
     * this fragment instance keeps normalLayout showing even if the detail request does not yet
     * report the font as bought.
     */
    public boolean isBuy = false;
    /**
     * paymentMode switches on this value; "" shows the pay_type_text toast and "alipay" starts the
     * order and payment flow.
     */
    public String payType = "alipay";//支付方式：支付宝、微信
    public FragmentFontCarouselBinding binding;
    /**
     * Seeded from getCollectNum in initOtherView and then changed by exactly one per successful
     * like or unlike in LikeHandler.
     */
    public Long likeCount;
    public FontCarouselApi.FontCarouselBean fontCarouselBean;

    /**
     * Assigned and shown only by OtherPhone; HuaweiStore uses its own local dialog of the same
     * name.
     */
    public MiniLoadingDialog mMiniLoadingDialog;

    /**
     * The what code that paymentMode's worker thread uses to hand the payV2 result map to
     * mHandler.
     */
    public final int PAY_RESULT = 1;
    /**
     * Created in the constructor so it exists before any click can post to it.
     */
    public final LikeHandler likeHandler;

    @SuppressLint("HandlerLeak")
    public Handler mHandler=new Handler(Looper.getMainLooper()){
        @SuppressLint("SetTextI18n")
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case PAY_RESULT:
                    // The unchecked cast holds only because paymentMode is the sole sender of
                    // PAY_RESULT, and it always puts the Map returned by payV2 in msg.obj.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果
                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // On success the panels switch at once, and isBuy keeps them that way on the
                    // next onResume.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        binding.payLayout.setVisibility(View.GONE);//隐藏支付按钮
                        binding.normalLayout.setVisibility(View.VISIBLE);//显示设置
                        isBuy=true;
                        Toast.makeText(getContext(),"支付成功",Toast.LENGTH_SHORT).show();
                        // 判断resultStatus 为9000则代表支付成功
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(getContext(),"支付结果确认中",Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(),"支付失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                default:break;
            }
        };
    };


    /**
     * LikeHandler holds only a WeakReference to this fragment, so a pending like reply does not
     * keep a destroyed fragment reachable.
     */
    public FontCarouselFragment() {
        likeHandler = new LikeHandler(this);
    }

    /**
     * Factory that stores the bean under the "FontCarousel" key that onCreate reads back.
     * Lifecycle code dereferences fontCarouselBean without null checks, so the fragment must be
     * created through this method.
     */
    public static FontCarouselFragment getInstance(FontCarouselApi.FontCarouselBean fontCarouselBean) {
        FontCarouselFragment fragment = new FontCarouselFragment();
        Bundle args = new Bundle();
        args.putParcelable("FontCarousel", fontCarouselBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive fragment recreation, so the bean is restored here after a
        // configuration change as well.
        if (getArguments() != null) {
            fontCarouselBean = getArguments().getParcelable("FontCarousel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment container attaches the returned root.
        binding = FragmentFontCarouselBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The banner height is 1.25 times the screen width, truncated to int. For example, a 1080
        // px wide screen gives a 1350 px tall banner.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (ScreenUtil.getScreenWidth(requireActivity()) * 1.25)
        );
        binding.fontCarouselBanner.setLayoutParams(layoutParams);

        // Order matters: the banner data is set before the image loader is registered. initView
        // runs last, so its setOnClickListener(this) replaces the diyButton listener set in
        // initOtherView, and DIY clicks go through onClick with its login check and FontId extras.
        initFontData();
        initBanner(binding.fontCarouselBanner);
        initOtherView();
        initRecommend();
        initView();
    }

    //初始化View
    public final void initView() {
        binding.fontLikeIcon.setOnClickListener(this);
        binding.moneyLayout.setOnClickListener(this);
        binding.moneyFreeLayout.setOnClickListener(this);
        binding.adLayout.setOnClickListener(this);
        binding.adMemberLayout.setOnClickListener(this);
        binding.memberLayout.setOnClickListener(this);
        binding.normalButton.setOnClickListener(this);
        binding.diyButton.setOnClickListener(this);
        binding.downloadFont.setOnClickListener(this);
    }

    //初始化字体的预览列表
    public final void initFontData() {
        // Each preview URL is wrapped in a BannerCarouselData for XBanner. An empty list gives an
        // empty banner, and a null list would throw here.
        List<String> previewList = fontCarouselBean.getPreviewList();//获取到传进来的预览图片列表
        List<BannerCarouselData> bannerDataList = new ArrayList<>();
        for (String preview : previewList) {
            bannerDataList.add(new BannerCarouselData(preview));//将路径写进实体类里面，封装起来
        }
        binding.fontCarouselBanner.setBannerData(bannerDataList);
        binding.fontCarouselBanner.setPageTransformer(Transformer.Scale);
    }

    //初始化XBanner
    public final void initBanner(XBanner banner) {

        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });
        // Called by XBanner for each page. model is the BannerCarouselData added in initFontData,
        // and view is cast to ImageView to match the banner's item view.
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                BannerCarouselData bannerData = (BannerCarouselData) model;
                ImageView imageView = (ImageView) view;
                imageView.setAdjustViewBounds(true);

                // The placeholder shows until the image arrives, the corners are rounded with a 20
                // px radius, and a cross-fade replaces the placeholder.
                Glide.with(requireContext())
                        .load(bannerData.getXBannerUrl())
                        .placeholder(R.drawable.placeholder_theme_carousel)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);
            }
        });

    }

    //初始化字体的其他信息
    @SuppressLint("SetTextI18n")
    public final void initOtherView() {
        binding.fontTitle.setText(fontCarouselBean.getName());
        binding.fontName.setText("作者：" + fontCarouselBean.getAuthor());

        // A price of zero or less shows the free text. Otherwise both the price label and the buy
        // button show "￥" plus the BigDecimal text; for example, a price of 6.00 is shown as
        // "￥6.00".
        if (fontCarouselBean.getPrice().compareTo(BigDecimal.ZERO) <= 0) {
            binding.fontCurrentPrice.setText(R.string.free_text);
        } else {
            binding.fontCurrentPrice.setText("￥" + fontCarouselBean.getPrice());
            binding.moneyCount.setText("￥" + fontCarouselBean.getPrice());
        }

        // The struck-through original price shows only when it is above zero. INVISIBLE keeps its
        // space in the layout, so the rest of the row does not shift.
        if (fontCarouselBean.getLineationPrice().compareTo(BigDecimal.ZERO) <= 0) {
            binding.fontOriginalPrice.setVisibility(View.INVISIBLE);
            binding.priceLine.setVisibility(View.INVISIBLE);
        } else {
            binding.fontOriginalPrice.setVisibility(View.VISIBLE);
            binding.priceLine.setVisibility(View.VISIBLE);
            binding.fontOriginalPrice.setText("原价： ￥" + fontCarouselBean.getLineationPrice());
        }

        // likeCount is the base for every later +1 or -1 made by LikeHandler.
        likeCount = fontCarouselBean.getCollectNum();
        binding.fontLikeCount.setText(likeCount + "");

        if (fontCarouselBean.isCollected()) {
            binding.fontLikeIcon.setImageResource(R.drawable.like_icon);
        } else {
            binding.fontLikeIcon.setImageResource(R.drawable.like_no_icon);
        }

        // Only a diyFlag of 0 shows the DIY button and its label; every other value hides both.
        if (fontCarouselBean.getDiyFlag() == 0) {
            binding.diyButton.setVisibility(View.VISIBLE);
            binding.diyText.setVisibility(View.VISIBLE);
        } else {
            binding.diyButton.setVisibility(View.GONE);
            binding.diyText.setVisibility(View.GONE);
        }

        //判断手机型号
        if (PhoneTypeUtil.getPhoneType().equals("4")) {
            //是华为就设置华为商店
            binding.infuseText.setText(R.string.huawei_text);
            // For phone type "4" the store download button is hidden, and applying the font goes
            // through HuaweiStore instead.
            binding.downloadFont.setVisibility(View.GONE);
        } else {
            // Only null is tested here, so an empty firmUrl still selects other_text, while the
            // download click treats an empty URL as an error.
            if (fontCarouselBean.getFirmUrl() != null) {
                binding.infuseText.setText(R.string.other_text);
            } else {
                binding.infuseText.setText(R.string.infuse_text);
            }
        }

        // This listener does not survive, because initView later sets this fragment as the
        // diyButton listener.
        binding.diyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), DiyActivity.class));
            }
        });
    }

    //设置底部的推荐列表
    public final void initRecommend() {

        List<FontData> recommendDataList = fontCarouselBean.getLikeFontList();
        // The grid is set up only for a non-empty list; a null list would throw at size().
        if (recommendDataList.size() > 0) {
            FontTypeAdapter fontTypeAdapter = new FontTypeAdapter(getContext(), recommendDataList, 0);
            // Recommendations are laid out two per row.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            binding.similarityFontRecycle.setLayoutManager(manager);
            binding.similarityFontRecycle.setAdapter(fontTypeAdapter);
        }
    }

    @Override
    public void onResume() {
        // Runs every time the page returns to the front, for example after MemberActivity, so the
        // panels follow the current price, membership and purchase state.
        super.onResume();
        //判断字体价格是否免费
        if (fontCarouselBean.getPrice().compareTo(BigDecimal.ZERO) <= 0) {
            //免费就直接显示设置
            binding.payLayout.setVisibility(View.GONE);
            binding.adFreeLayout.setVisibility(View.GONE);
            binding.memberLayout.setVisibility(View.GONE);
            binding.normalLayout.setVisibility(View.VISIBLE);
        } else {
            //收费的情况下再判断是否已经开通会员
            if (MMKV.defaultMMKV().decodeInt("is_member", 0) == 0 || MMKV.defaultMMKV().decodeInt("is_member", 2) == 2) {
                //进入子线程，去调用详情接口
                binding.payLayout.setVisibility(View.VISIBLE);
                // This branch is reached when is_member is stored as 0 or 2, or is absent, since
                // the first decode defaults to 0. A stored 1 falls to the member branch, and any
                // other value leaves the panels unchanged.
                binding.adFreeLayout.setVisibility(View.GONE);
                binding.memberLayout.setVisibility(View.GONE);
                binding.normalLayout.setVisibility(View.GONE);
                // The pay panel shows first. A worker thread then runs the synchronous detail
                // request, because execute blocks until the response arrives.
                new Thread(() -> {
                    try {
                        HttpData<FontCarouselApi.FontCarouselBean> result = EasyHttp.get(this)
                                .api(new FontCarouselApi().setId(fontCarouselBean.getId(), Constant.PhoneType))
                                .execute(new ResponseClass<HttpData<FontCarouselApi.FontCarouselBean>>() {
                                });
                        // normalLayout replaces the pay panel only when the server reports the
                        // font as bought or isBuy is set. Null data leaves the pay panel showing.
                        if (result.getData() != null && (result.getData().isBought() || isBuy)) {
                            // View changes must run on the UI thread, so they are posted back from
                            // the worker.
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.payLayout.setVisibility(View.GONE);
                                    binding.adFreeLayout.setVisibility(View.GONE);
                                    binding.memberLayout.setVisibility(View.GONE);
                                    binding.normalLayout.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Any failure in the request or in requireActivity ends here with a toast,
                        // and the pay panel stays showing.
                        ToastUtils.toast("加载失败");
                    }
                }).start();
            } else if (MMKV.defaultMMKV().decodeInt("is_member", 1) == 1) {
                //普通的会员
                binding.payLayout.setVisibility(View.GONE);
                // A stored value of 1 shows memberLayout. onClick routes it to submitFontUse like
                // normalButton, so members apply paid fonts without the pay step.
                binding.adFreeLayout.setVisibility(View.GONE);
                binding.memberLayout.setVisibility(View.VISIBLE);
                binding.normalLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every click needs is_login to be true; otherwise only the login dialog appears and the
        // click does nothing else.
        if (!MMKV.defaultMMKV().decodeBool("is_login", false)) {
            LoginTipDialog.loginDialog(getContext());
            return;
        }
        switch (v.getId()) {
            //购买字体、立即使用
            case R.id.moneyFreeLayout://加入会员
            // Both membership entries open MemberActivity; onResume refreshes the panels when the
            // user comes back.
            case R.id.adMemberLayout://加入会员
                startActivity(new Intent(getContext(), MemberActivity.class));
                break;
            case R.id.memberLayout:
            // The member panel and the normal button both apply the font through the same request.
            case R.id.normalButton://使用字体
                submitFontUse();
                break;
            case R.id.diyButton://去定制
                // DiyActivity receives this font's id, with IsNeedFontId set to true.
                Intent intentDiy = new Intent(getContext(), DiyActivity.class);
                intentDiy.putExtra("FontId", fontCarouselBean.getId());
                intentDiy.putExtra("IsNeedFontId", true);
                startActivity(intentDiy);
                break;
            case R.id.fontLikeIcon:

                //点赞与取消喜欢
                Message message = Message.obtain();
                // The current collected flag chooses unlike or like. The icon is made unclickable
                // until LikeHandler handles the reply, which stops a second request for the same
                // tap state.
                if (fontCarouselBean.isCollected()) {

                    binding.fontLikeIcon.setClickable(false);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                HttpData<Object> result = EasyHttp.post(getActivity())
                                        .api(new FontUnlikeApi().setId(fontCarouselBean.getId()))
                                        .execute(new ResponseClass<HttpData<Object>>() {
                                        });

                                // what 0 tells LikeHandler to show the unliked state. The bean's
                                // flag is flipped after sending, so the next tap chooses the
                                // opposite request.
                                if (result.getCode() == 200) {
                                    message.what = 0;
                                    likeHandler.sendMessage(message);
                                    fontCarouselBean.setCollected(false);
                                }
                            } catch (Exception e) {
                                // what 2 makes LikeHandler re-enable the icon without changing the
                                // icon image or the count.
                                message.what = 2;
                                likeHandler.sendMessage(message);
                            }
                        }
                    }).start();
                } else {
                    binding.fontLikeIcon.setClickable(false);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                HttpData<Object> result = EasyHttp.post(getActivity())
                                        .api(new FontLikeApi().setId(fontCarouselBean.getId()))
                                        .execute(new ResponseClass<HttpData<Object>>() {
                                        });
                                // what 1 tells LikeHandler to show the liked state and add one to
                                // the count.
                                if (result.getCode() == 200) {
                                    message.what = 1;
                                    likeHandler.sendMessage(message);
                                    fontCarouselBean.setCollected(true);
                                }
                            } catch (Exception e) {
                                message.what = 2;
                                likeHandler.sendMessage(message);
                            }
                        }
                    }).start();
                }
                break;
            case R.id.downloadFont:
                String firmUrl =fontCarouselBean.getFirmUrl();
                // A null or empty store URL shows an error. Any other URL is opened by whatever
                // app handles ACTION_VIEW for it.
                if (firmUrl == null || firmUrl.isEmpty()){
                    Toast.makeText(getContext(),"下载地址错误",Toast.LENGTH_SHORT).show();
                }else {
                    Log.e("商店链接",""+firmUrl);
                    Intent intent =new Intent(Intent.ACTION_VIEW, Uri.parse(firmUrl));
                    // NEW_TASK starts the viewer in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.moneyLayout://购买字体
                //调用支付方法
                paymentMode();
                break;
        }
    }

    //处理点赞与取消点赞的结果
    public static class LikeHandler extends Handler {
        /**
         * A weak link to the fragment: once the fragment is collected, get() returns null and
         * replies are dropped.
         */
        public final WeakReference<FontCarouselFragment> fragmentWeakReference;

        public LikeHandler(FontCarouselFragment fragment) {
            super(Looper.getMainLooper());
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            // Replies that arrive after the fragment is detached or collected are ignored, and no
            // view is touched.
            FontCarouselFragment fragment = fragmentWeakReference.get();
            if (fragment != null && fragment.isAdded()) {
                // The icon is re-enabled for every reply code, including the failure code 2.
                fragment.binding.fontLikeIcon.setClickable(true);
                switch (msg.what) {
                    case 0://取消点赞
                        fragment.binding.fontLikeIcon.setImageResource(R.drawable.like_no_icon);
                        // The count shows likeCount minus one and the field is then updated; for
                        // example, 12 becomes 11 on screen and in likeCount.
                        fragment.binding.fontLikeCount.setText((int) (fragment.likeCount - 1) + "");
                        fragment.likeCount = fragment.likeCount - 1;
                        break;
                    case 1://点赞
                        fragment.binding.fontLikeIcon.setImageResource(R.drawable.like_icon);
                        // For example, a count of 12 becomes 13 on screen and in likeCount.
                        fragment.binding.fontLikeCount.setText((int) (fragment.likeCount + 1) + "");
                        fragment.likeCount = fragment.likeCount + 1;
                        break;
                }
            }
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK removes the current activities, so MainActivity starts as the only
     * activity, with a scene-transition animation from this activity.
     */
    public final void startToMainActivity() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity());
        ContextCompat.startActivity(requireContext(), intent, options.toBundle());
    }

    /**
     * Applies the font. The server replies with the font file URL in msg, and the phone type
     * chooses where the file is stored.
     */
    public final void submitFontUse() {

        int type ;
        // A free font is sent with type 4 and a paid one with type 2, along with the id narrowed
        // to int and the phone type.
        if (fontCarouselBean.getPrice().compareTo(BigDecimal.ZERO) <= 0) {
            type=4;
        }else {
            type=2;
        }
        //调用使用字体接口
        EasyHttp.put(this)
                .api(new FontStartUsingApi().setId(fontCarouselBean.getId().intValue(),type, PhoneTypeUtil.getPhoneType()))
                .request(new HttpCallbackProxy<HttpData<Object>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Object> result) {
                        super.onHttpSuccess(result);
                        // Success needs both code 200 and a non-empty msg, because msg holds the
                        // download URL.
                        if (result.getCode() == 200 && !result.getMsg().isEmpty()) {
                            String fontPath = result.getMsg();
                            //判断手机型号
                            if (PhoneTypeUtil.getPhoneType().equals("4")) {
                                //是华为就下载字体到华为的特定文件夹
                                HuaweiStore(fontPath);
                            } else {
                                //否则就下载到内部私有目录
                                OtherPhone(fontPath);
                            }
                        } else {
                            //使用失败提示
                            Toast.makeText(getContext(), "使用字体失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //华为子商店模式
    public final void HuaweiStore(String fontPath){
        // Requests MANAGE_EXTERNAL_STORAGE and continues only when every permission is granted;
        // there is no handler for a denial.
        XXPermissions.with(this)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            //读写权限的方式
                            String ttfName = fontPath.substring(fontPath.lastIndexOf("/") + 1);
                            // The target folder is Huawei/Themes under the external storage root.
                            String savePath= Environment.getExternalStorageDirectory().getAbsolutePath() + "/Huawei/Themes";
                            File ttfFile= new File(savePath, ttfName);//保存字体文件位置
                            // A file that already exists under this name is not downloaded again,
                            // and the store flow dialog opens straight away.
                            if (!ttfFile.exists()) {//若 字体文件不存在 则下载字体
                                // A local dialog is used, so the mMiniLoadingDialog field is not
                                // changed by this path.
                                MiniLoadingDialog mMiniLoadingDialog= WidgetUtils.getMiniLoadingDialog(requireContext(),"加载中，请稍等");
                                mMiniLoadingDialog.show();
                                EasyHttp.download(FontCarouselFragment.this)
                                        .method(HttpMethod.GET)
                                        .file(ttfFile)
                                        .url(fontPath)
                                        .listener(new OnDownloadListener() {
                                            @Override
                                            public void onDownloadProgressChange(File file, int progress) {

                                            }

                                            @Override
                                            public void onDownloadSuccess(File file) {
                                                mMiniLoadingDialog.dismiss();
                                                // The store flow dialog opens only after the file is
                                                // fully written.
                                                HuaweiDownloadDialog.showFlowStore(getContext());
                                            }

                                            @Override
                                            public void onDownloadFail(File file, Exception e) {
                                                mMiniLoadingDialog.dismiss();
                                                Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
                                            }
                                        }).start();
                            } else {
                                HuaweiDownloadDialog.showFlowStore(getContext());
                            }
                        }
                    }
                });
    }

    //其他手机模式
    public final void OtherPhone(String fontPath){

        // The dialog is shown before the branch, and both the download path and the cached path
        // dismiss it.
        mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(requireContext(), "设置中，请稍等");
        mMiniLoadingDialog.show();
        String ttfName = fontPath.substring(fontPath.lastIndexOf("/") + 1);
        // The file goes in the app-specific "FontTTF" directory under the same name as in the URL,
        // so an identical name counts as already downloaded.
        String savePath = requireActivity().getExternalFilesDir("FontTTF").getAbsolutePath() + File.separator + ttfName;

        File ttfFile = new File(savePath);//保存字体文件位置
        if (!ttfFile.exists()) {//若 字体文件不存在 则下载字体
            //下载字体保存到内部存储(私有)
            EasyHttp.download(this)
                    .method(HttpMethod.GET)
                    .file(savePath)
                    .url(fontPath)
                    .listener(new OnDownloadListener() {
                        @Override
                        public void onDownloadProgressChange(File file, int progress) {
                        }

                        @Override
                        public void onDownloadSuccess(File file) {
                            // The chosen path is stored both in MMKV under "font_path" and in the
                            // static Constant.FontData before MainActivity restarts.
                            MMKV.defaultMMKV().encode("font_path", savePath);
                            Constant.FontData = savePath;
                            mMiniLoadingDialog.dismiss();
                            Toast.makeText(getContext(), "设置成功", Toast.LENGTH_SHORT).show();
                            startToMainActivity();
                        }

                        @Override
                        public void onDownloadFail(File file, Exception e) {
                            // The partial file is deleted so that the exists check on a later
                            // attempt does not take a broken file as cached.
                            file.delete();
                            Toast.makeText(getContext(), "设置失败", Toast.LENGTH_SHORT).show();
                            mMiniLoadingDialog.dismiss();
                        }
                    }).start();
        } else {
            MMKV.defaultMMKV().encode("font_path", savePath);
            Constant.FontData = savePath;
            // For a cached file, the path is recorded at once. The restart is delayed by one
            // second, and isAdded stops it if the user has already left the page.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //已离开该界面
                    if (!isAdded()) {
                        return;
                    }
                    mMiniLoadingDialog.dismiss();
                    startToMainActivity();
                }
            }, 1000);
        }
    }

    public final void paymentMode() {

        // Each case needs fontCarouselBean to be set, since the order request uses its id.
        switch (payType) {
            case "":
                Toast.makeText(getContext(), R.string.pay_type_text, Toast.LENGTH_SHORT).show();
                break;
            case "alipay":
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The server returns the signed order string in data; null data ends
                            // with a failure toast.
                            HttpData<String> result = EasyHttp.post(requireActivity())
                                    .api(new AlipayFontApi().setId(fontCarouselBean.getId()))
                                    .execute(new ResponseClass<HttpData<String>>() {
                                    });
                            if (result.getData() != null) {
                                String alipayText = result.getData();

                                // 需要同步调用拿到返回结果并解析是否支付成功。
                                PayTask alipay = new PayTask(requireActivity());
                                Map<String, String> resultMap = alipay.payV2(alipayText, true);
                                // The result map travels to mHandler, which reads the status on
                                // the main thread.
                                Message message = mHandler.obtainMessage();
                                message.what = PAY_RESULT;
                                message.obj = resultMap;
                                mHandler.sendMessage(message);
                            } else {
                                ToastUtils.toast("支付失败");
                            }

                        } catch (Exception e) {
                            ToastUtils.toast("支付失败");
                        }
                    }
                }).start();
                break;
            case "wechat":
                break;
            default:
                break;
        }
    }

    /**
     * Returns the bean read from the arguments, or null when onCreate had no arguments.
     */
    public FontCarouselApi.FontCarouselBean getFontCarouselBean() {
        return fontCarouselBean;
    }
}
