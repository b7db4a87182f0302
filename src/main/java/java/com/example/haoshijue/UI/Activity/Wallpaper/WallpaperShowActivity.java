package java.com.example.haoshijue.UI.Activity.Wallpaper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Net.API.ThemeCarouselApi;
import com.example.haoshijue.Net.API.ThemeCarouselApi.ThemeCarouselBean;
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

/**
 * Shows theme carousel pages in a ViewPager and fetches more as the user nears the end. The action
 * buttons follow the free or member status of the page at currentPosition.
 */
public class WallpaperShowActivity extends BaseActivity {
    public ActivityWallpaperBinding binding;
    public FragmentViewpagerAdapter adapter;
    public List<Fragment> fragmentList = new ArrayList<>();

    public int typeCount;
    public Long wallpaperId;
    public int currentPosition = 0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper);

        Intent intent = getIntent();
        typeCount = intent.getIntExtra("wallpaperType", 1);
        wallpaperId = intent.getLongExtra("wallpaperId", 1);

        initView();
        // This flag picks the load mode. 0 loads a chain of up to three items, each request keyed
        // on the id returned by the one before. 1 loads a single item for wallpaperId. Any other
        // value loads nothing.
        int intoFrom = MMKV.defaultMMKV().decodeInt("into_wallpaper_show_activity_from", 0);
        switch (intoFrom){
            case 0:
                    new Thread(() -> {
                        // A failed request is swallowed, so the pager may get fewer than three
                        // pages, or none.
                        for (int i = 0; i < 3; i++) {
                            try {
                                HttpData<ThemeCarouselBean> result = (HttpData<ThemeCarouselBean>) EasyHttp.get(this)
                                        .api(new ThemeCarouselApi().setId(wallpaperId, typeCount, i, PhoneTypeUtil.getPhoneType()))
                                        .execute(new ResponseClass<HttpData<ThemeCarouselBean>>() {});


                                if (result.getData() != null) {
                                    ThemeCarouselBean themeCarouselBean = result.getData();
                                    fragmentList.add(new WallpaperCarouselFragment(themeCarouselBean));
                                    // wallpaperId moves to the item just received, so the next
                                    // request continues the chain from it.
                                    wallpaperId = result.getData().getId();
                                }

                            } catch (Exception e) {

                            }
                        }


                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), fragmentList, null);
                                binding.wallpaperViewPager.setAdapter(adapter);
                                binding.wallpaperViewPager.setOffscreenPageLimit(1);

                                // Only bound when at least one page loaded; with an empty list the
                                // button layouts keep their initial visibility.
                                if(!fragmentList.isEmpty()){
                                    setUse(((WallpaperCarouselFragment)fragmentList.get(currentPosition)).getThemeCarouselBean());
                                }

                            }
                        });
                    }).start();

                break;
            case 1:
                new Thread(() -> {

                    try {
                        HttpData<ThemeCarouselBean> result = (HttpData<ThemeCarouselBean>) EasyHttp.get(this)
                                .api(new ThemeCarouselApi().setId(wallpaperId, PhoneTypeUtil.getPhoneType()))
                                .execute(new ResponseClass<HttpData<ThemeCarouselBean>>() {});

                        if (result.getData() != null) {
                            ThemeCarouselBean themeCarouselBean = result.getData();
                            fragmentList.add(new WallpaperCarouselFragment(themeCarouselBean));
                            wallpaperId = result.getData().getId();
                        }

                    } catch (Exception e) {

                    }


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), fragmentList, null);
                            binding.wallpaperViewPager.setAdapter(adapter);
                            binding.wallpaperViewPager.setOffscreenPageLimit(1);
                        }
                    });
                }).start();

                break;
        }

        binding.wallpaperViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.e("当前轮播的页面", ""+position);
                // Loads more pages when the second-to-last page is selected. With 3 pages,
                // selecting position 1 (1 + 2 == 3) fetches the next batch before the user reaches
                // the end.
                if(position + 2 == fragmentList.size()){
                    addCarouselFragment();
                }
                // Share, use and onResume all read the page through currentPosition, so it must
                // track the selection.
                currentPosition = position;

                setUse(((WallpaperCarouselFragment)fragmentList.get(position)).getThemeCarouselBean());
            }
        });

    }

    public final void initView() {
        binding.wallpaperShowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.wallpaperShowShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WallpaperCarouselFragment wallpaperCarouselFragment = (WallpaperCarouselFragment) adapter.getItem(currentPosition);
                ThemeCarouselBean themeCarouselBean = wallpaperCarouselFragment.getThemeCarouselBean();
                Long id = themeCarouselBean.getId();
                String urlToShare = "我在" + getString(org.litepal.R.string.app_name) + "发现了好看的主题，快来下载吧~" + "http://192.168.0.30:9014/themeShare/" + id;

                Uri.parse(urlToShare);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain"); // 设置分享内容类型为纯文本
                shareIntent.putExtra(Intent.EXTRA_TEXT, urlToShare); // 设置分享的文本内容

                // 分享弹窗的标题
                startActivity(Intent.createChooser(shareIntent, themeCarouselBean.getName() + "主题分享"));
            }
        });


        binding.freeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useFont();
            }
        });

        binding.memberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useFont();
            }
        });

        binding.openMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MMKV.defaultMMKV().decodeBool("is_login", false)){
                    startActivity(new Intent(WallpaperShowActivity.this, MemberActivity.class));
                }else {
                    LoginTipDialog.loginDialog(WallpaperShowActivity.this);
                }
            }
        });
    }

    public final void useFont() {
        WallpaperCarouselFragment wallpaperCarouselFragment = (WallpaperCarouselFragment) adapter.getItem(currentPosition);
        ThemeCarouselBean themeCarouselBean = wallpaperCarouselFragment.getThemeCarouselBean();
        if(MMKV.defaultMMKV().decodeBool("is_login", false)){
            // The selected bean is passed to the settings screen through a shared singleton rather
            // than intent extras. It must be set before the activity starts.
            WallpaperSettingData.getInstance().setThemeCarouselBean(themeCarouselBean);
            startActivity(new Intent(this, com.example.haoshijue.UI.Activity.Wallpaper.WallpaperSettingActivity.class));
        }else {
            LoginTipDialog.loginDialog(this);
        }
    }

    /**
     * Appends up to five more pages, each chained on the id returned by the request before. Failed
     * requests are skipped, and all results are added in one batch on the UI thread.
     */
    public final void addCarouselFragment() {
        new Thread(() -> {
            List<Fragment> newFragmentList = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                try {
                    HttpData<ThemeCarouselBean> result = (HttpData<ThemeCarouselBean>) EasyHttp.get(this)
                            .api(new ThemeCarouselApi().setId(wallpaperId, typeCount, 1, PhoneTypeUtil.getPhoneType()))
                            .execute(new ResponseClass<HttpData<ThemeCarouselBean>>() {});


                    if (result.getData() != null) {
                        ThemeCarouselBean themeCarouselBean = result.getData();
                        newFragmentList.add(new WallpaperCarouselFragment(themeCarouselBean));
                        wallpaperId = result.getData().getId();
                    }

                } catch (Exception e) {

                }
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.addData(newFragmentList);
                    // Without this notification the pager keeps its old page count and never shows
                    // the new pages.
                    adapter.notifyDataSetChanged();
                }
            });
        }).start();


    }

    @Override
    public void onResume() {
        super.onResume();

        // adapter stays null until the first background load finishes. The buttons are rebound on
        // return because the stored membership flag may have changed on another screen.
        if(adapter!=null){
            WallpaperCarouselFragment wallpaperCarouselFragment = (WallpaperCarouselFragment) adapter.getItem(currentPosition);
            ThemeCarouselBean themeCarouselBean = wallpaperCarouselFragment.getThemeCarouselBean();
            setUse(themeCarouselBean);
        }
    }

    /**
     * Exactly one of the three layouts is visible. freeFlag 0 shows the free layout. Otherwise
     * "is_member" == 1 shows the member layout, and anything else shows the prompt to open a
     * membership. INVISIBLE keeps the hidden layouts' space.
     */
    public final void setUse(ThemeCarouselBean themeCarouselBean){
        if(themeCarouselBean.getFreeFlag() == 0){
            binding.noMemberLayout.setVisibility(View.VISIBLE);
            binding.memberLayout.setVisibility(View.INVISIBLE);
            binding.openMemberLayout.setVisibility(View.INVISIBLE);
        }else {
            int isMember = MMKV.defaultMMKV().decodeInt("is_member", 0);
            if(isMember == 1){
                binding.noMemberLayout.setVisibility(View.INVISIBLE);
                binding.memberLayout.setVisibility(View.VISIBLE);
                binding.openMemberLayout.setVisibility(View.INVISIBLE);
            }else {
                binding.noMemberLayout.setVisibility(View.INVISIBLE);
                binding.memberLayout.setVisibility(View.INVISIBLE);
                binding.openMemberLayout.setVisibility(View.VISIBLE);
            }
        }

    }

}
