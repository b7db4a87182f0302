/*
 * Shows themes of one type as swipeable pages. Each page is a WallpaperCarouselFragment built from
 * a ThemeCarouselBean that is fetched over HTTP on a background thread. A stored flag picks the
 * first load: value 0 makes three chained requests, and value 1 makes one request with the id from
 * the launch intent. When the user selects the second-to-last page, addCarouselFragment fetches up
 * to five more themes and appends them to the adapter. setUse decides which of three button areas
 * is visible, using the current theme's free flag and the stored membership flag. useTheme hands
 * the current theme to WallpaperSettingActivity through a singleton, but only for a logged-in
 * user.
 */
package com.example.haoshijue.UI.Activity.Wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Net.API.ThemeCarouselApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.Net.Model.WallpaperSettingData;
import com.example.haoshijue.UI.Activity.MemberActivity;
import com.example.haoshijue.UI.Adapter.ViewPager.FragmentViewpagerAdapter;
import com.example.haoshijue.UI.Dialog.LoginTipDialog;
import com.example.haoshijue.UI.Fragment.Wallpaper.WallpaperCarouselFragment;
import com.example.haoshijue.Utils.PhoneTypeUtil;
import com.example.haoshijue.databinding.ActivityWallpaperBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class WallpaperShowActivity extends BaseActivity {
    /**
     * Index of the page on screen. Share, useTheme and onResume use it to find the current
     * fragment.
     */
    public int currentPosition = 0;
    /**
     * Filled on a worker thread during the first load, then given to the adapter. onPageSelected
     * looks pages up here by position.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    public int typeId;
    /**
     * Starts as the intent's id. After each successful response it becomes that theme's id, so
     * every later request is built from the last theme received.
     */
    public Long wallpaperId;
    public ActivityWallpaperBinding binding;
    public FragmentViewpagerAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper);
        Intent intent = getIntent();
        // Missing extras fall back to 1 for both the type and the id.
        typeId = intent.getIntExtra("wallpaperType", 1);
        wallpaperId = intent.getLongExtra("wallpaperId",1);
        // Buttons are wired before the asynchronous load starts. The share handler therefore
        // checks whether the adapter exists yet.
        initView();
        // This flag selects the load path. A value other than 0 or 1 starts no load, and the pager
        // gets no adapter.
        int intoFrom = MMKV.defaultMMKV().decodeInt("into_wallpaper_show_activity_from", 0);
        switch (intoFrom){
            case 0:
                // Network calls run off the main thread; all view work is posted back with
                // runOnUiThread.
                new Thread(()->{
                    //获取主题
                    for (int i = 0;i<3;i++) {
                        try {
                            HttpData<ThemeCarouselApi.ThemeCarouselBean> themeCarouselBeanHttpData = EasyHttp.get(this)
                                    .api(new ThemeCarouselApi()
                                            .setId(wallpaperId, typeId, i, PhoneTypeUtil.getPhoneType()))
                                    .execute(new ResponseClass<HttpData<ThemeCarouselApi.ThemeCarouselBean>>() {
                                    });
                            if (themeCarouselBeanHttpData.getData()!=null){
                                ThemeCarouselApi.ThemeCarouselBean themeCarouselBean = themeCarouselBeanHttpData.getData();
                                fragmentList.add(new WallpaperCarouselFragment(themeCarouselBean));
                                // The next request in the loop uses this theme's id.
                                wallpaperId = themeCarouselBeanHttpData.getData().getId();
                            }

                        }catch (Exception e){
                            continue;
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter is created only after every request has finished, so the
                            // pager gets the whole first batch at once.
                            adapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), fragmentList, null);
                            binding.wallpaperViewPager.setAdapter(adapter);
                            // Keeps one page on each side of the current one alive.
                            binding.wallpaperViewPager.setOffscreenPageLimit(1);
                            // The list is empty when every request failed. Then no theme is
                            // applied, the buttons keep their layout defaults and a toast says so.
                            // currentPosition is still 0 here.
                            if (!fragmentList.isEmpty()){
                                WallpaperCarouselFragment fragment = (WallpaperCarouselFragment) fragmentList.get(currentPosition);
                                setUse(fragment.getThemeCarouselBean());
                            }
                            else {
                                Toast.makeText(WallpaperShowActivity.this,"加载失败",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }).start();
                break;
            case 1:
                new Thread(()->{
                    //获取主题
                    try {
                        // A single request. On failure the list stays empty, and the block posted
                        // below reports it with a toast.
                        HttpData<ThemeCarouselApi.ThemeCarouselBean> themeCarouselBeanHttpData = EasyHttp.get(this)
                                .api(new ThemeCarouselApi()
                                        .setId(wallpaperId, PhoneTypeUtil.getPhoneType()))
                                .execute(new ResponseClass<HttpData<ThemeCarouselApi.ThemeCarouselBean>>() {
                                });
                        if (themeCarouselBeanHttpData.getData()!=null){
                            ThemeCarouselApi.ThemeCarouselBean themeCarouselBean = themeCarouselBeanHttpData.getData();
                            fragmentList.add(new WallpaperCarouselFragment(themeCarouselBean));
                            wallpaperId = themeCarouselBeanHttpData.getData().getId();
                        }
                    }catch (Exception e){
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), fragmentList, null);
                            binding.wallpaperViewPager.setAdapter(adapter);
                            binding.wallpaperViewPager.setOffscreenPageLimit(1);
                            if (!fragmentList.isEmpty()){
                                WallpaperCarouselFragment fragment = (WallpaperCarouselFragment) fragmentList.get(currentPosition);
                                setUse(fragment.getThemeCarouselBean());
                            }
                            else {
                                Toast.makeText(WallpaperShowActivity.this,"加载失败",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }).start();
                break;
        }
        // The listener is registered right away, before any adapter exists; it has nothing to
        // report until pages are present.
        binding.wallpaperViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.e("当前轮播的页面", position+"");
                // Prefetch trigger. With 3 pages, selecting position 1 gives 1+2 == 3 and starts
                // addCarouselFragment, so more pages are requested one step before the last page.
                if (position+2==fragmentList.size()){
                    addCarouselFragment();
                }
                currentPosition = position;
                // The cast holds because only WallpaperCarouselFragment instances are put into the
                // list.
                WallpaperCarouselFragment fragment = (WallpaperCarouselFragment) fragmentList.get(position);
                setUse(fragment.getThemeCarouselBean());
            }
        });
    }

    public final void initView() {
        binding.wallpaperShowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.wallpaperShowShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to share until a theme has loaded.
                if (adapter==null || adapter.getCount()==0){
                    return;
                }
                // The current page is read through the adapter, using the same position the pager
                // reports.
                WallpaperCarouselFragment fragment = (WallpaperCarouselFragment)adapter.getItem(currentPosition);
                ThemeCarouselApi.ThemeCarouselBean themeCarouselBean = fragment.getThemeCarouselBean();
                Long id =themeCarouselBean.getId();
                String shareText = "我在"+getString(R.string.app_name)
                        + "发现了好看的主题，快来下载吧~http://203.0.113.30:9014/themeShare/"
                        + id;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(intent, themeCarouselBean.getName()+"主题分享"));
            }
        });
        // Both buttons lead to useTheme; setUse decides which of them is visible.
        binding.freeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                useTheme();
            }
        });
        binding.memberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                useTheme();
            }
        });
        // A logged-in user goes to the member screen; anyone else gets the login dialog instead.
        binding.openMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isLogin = MMKV.defaultMMKV().decodeBool("is_login", false);
                if (isLogin){
                    Intent intent = new Intent(WallpaperShowActivity.this, MemberActivity.class);
                    startActivity(intent);
                }
                else {
                    //显示登录弹框
                    LoginTipDialog.loginDialog(WallpaperShowActivity.this);
                }
            }
        });
    }

    /**
     * Expects the adapter to be set and currentPosition to be within it. Only a logged-in user
     * gets past the check; others see the login dialog.
     */
    public final void useTheme() {
        WallpaperCarouselFragment fragment = (WallpaperCarouselFragment) adapter.getItem(currentPosition);
        ThemeCarouselApi.ThemeCarouselBean themeCarouselBean = fragment.getThemeCarouselBean();
        boolean isLogin = MMKV.defaultMMKV().decodeBool("is_login", false);
        if (isLogin){
            // The theme is stored before the activity starts, because WallpaperSettingActivity
            // reads it back from this singleton when sharing.
            WallpaperSettingData.getInstance().setThemeCarouselBean(themeCarouselBean);
            Intent intent = new Intent(WallpaperShowActivity.this, WallpaperSettingActivity.class);
            startActivity(intent);
        }
        else {
            //显示登录弹框
            LoginTipDialog.loginDialog(WallpaperShowActivity.this);
        }
    }


    public final void addCarouselFragment() {
        new Thread(()->{
            // New pages are collected in a local list and handed to the adapter on the main thread
            // in one addData call.
            List<Fragment> list = new ArrayList<>();
            //获取主题
            for (int i = 0;i<5;i++){
                try {
                    HttpData<ThemeCarouselApi.ThemeCarouselBean> themeCarouselBeanHttpData = EasyHttp.get(this)
                            .api(new ThemeCarouselApi()
                                    .setId(wallpaperId, typeId, 1, PhoneTypeUtil.getPhoneType()))
                            .execute(new ResponseClass<HttpData<ThemeCarouselApi.ThemeCarouselBean>>() {
                            });
                    if (themeCarouselBeanHttpData.getData()!=null){
                        ThemeCarouselApi.ThemeCarouselBean themeCarouselBean = themeCarouselBeanHttpData.getData();
                        list.add(new WallpaperCarouselFragment(themeCarouselBean));
                        wallpaperId = themeCarouselBeanHttpData.getData().getId();
                    }

                }catch (Exception e){
                    continue;
                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // notifyDataSetChanged must follow addData so the pager picks up the new page
                    // count.
                    adapter.addData(list);
                    adapter.notifyDataSetChanged();
                }
            });
        }).start();
    }

    /**
     * setUse reads is_member again, so coming back from another screen refreshes the buttons. The
     * checks cover a resume before the first load has set the adapter, or after it loaded nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adapter!=null && adapter.getCount()>0){
            WallpaperCarouselFragment fragment = (WallpaperCarouselFragment)adapter.getItem(currentPosition);
            ThemeCarouselApi.ThemeCarouselBean themeCarouselBean = fragment.getThemeCarouselBean();
            setUse(themeCarouselBean);
        }
    }

    /**
     * With free flag 0, noMemberLayout shows. Any other free flag checks the stored membership
     * flag: 1 shows memberLayout, anything else shows openMemberLayout. For example, free flag 1
     * and is_member 0 shows only openMemberLayout. Exactly one area is visible; the others are
     * INVISIBLE, so they keep their space.
     */
    public final void setUse(ThemeCarouselApi.ThemeCarouselBean themeCarouselBean) {
        if (themeCarouselBean.getFreeFlag()==0){
            binding.noMemberLayout.setVisibility(View.VISIBLE);
            binding.memberLayout.setVisibility(View.INVISIBLE);
            binding.openMemberLayout.setVisibility(View.INVISIBLE);
        }
        else {
            // The membership flag is read from storage on every call, not cached, so a change made
            // elsewhere shows up on the next call.
            int memFlag = MMKV.defaultMMKV().decodeInt("is_member", 0);
            //是会员
            if (memFlag==1){
                binding.noMemberLayout.setVisibility(View.INVISIBLE);
                binding.memberLayout.setVisibility(View.VISIBLE);
                binding.openMemberLayout.setVisibility(View.INVISIBLE);
            }
            //不是会员
            else {
                binding.noMemberLayout.setVisibility(View.INVISIBLE);
                binding.memberLayout.setVisibility(View.INVISIBLE);
                binding.openMemberLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
