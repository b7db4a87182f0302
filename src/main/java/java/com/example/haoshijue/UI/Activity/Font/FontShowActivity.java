package java.com.example.haoshijue.UI.Activity.Font;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Net.API.FontCarouselApi;
import com.example.haoshijue.Net.API.MoreApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.UI.Adapter.ViewPager.FragmentViewpagerAdapter;
import com.example.haoshijue.UI.Fragment.Font.FontCarouselFragment;
import com.example.haoshijue.databinding.ActivityFontShowBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.model.ResponseClass;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows fonts as a swipeable carousel in which each page is a FontCarouselFragment built from one
 * FontCarouselApi response. More pages are fetched in the background as the user nears the end.
 */
public class FontShowActivity extends BaseActivity {
    public ActivityFontShowBinding binding;
    public FragmentViewpagerAdapter adapter;
    public List<Fragment> fragmentList = new ArrayList<>();
    //字体ID
    public Long wallpaperId;
    //字体类型
    public int typeCount;
    //记录当前滑动位置
    public int currentPosition = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_font_show);
        Intent intent = getIntent();
        //获取字体标识
        typeCount = intent.getIntExtra("fontType", 1);
        //获取第一个展示的字体ID
        wallpaperId = intent.getLongExtra("fontId", 1);
        initView();
        //获取MMKV中存储的值，用来判断是由哪里携带数据跳转过来
        MMKV mmkv = MMKV.defaultMMKV();
        // This stored value picks the loading mode. 0 chains up to three fonts starting from
        // fontId with the fontType, and 1 loads only the font given by fontId. Any other value
        // loads nothing, so the pager never gets an adapter and adapter stays null.
        int intoFrom = mmkv.decodeInt("into_font_show_activity_from", 0);
        switch (intoFrom) {
            case 0 :
                //创建线程，持续追加数据
                new Thread(() -> {
                    // Each request passes the id returned by the previous one, so the fonts form a
                    // chain. The loop index goes in as the third argument, so the first call sends
                    // 0 and the later ones send 1 and 2. A failed or empty response is skipped,
                    // and the next request reuses the last id that succeeded.
                    for (int i = 0; i < 3; i++) {
                        try {
                            HttpData<FontCarouselApi.FontCarouselBean> result = EasyHttp.get(this)
                                    .api(new FontCarouselApi().setId(wallpaperId, typeCount, i, Constant.PhoneType))
                                    .execute(new ResponseClass<HttpData<FontCarouselApi.FontCarouselBean>>() {
                                    });
                            if (result.getData() != null) {
                                FontCarouselApi.FontCarouselBean fontCarouselBean = result.getData();
                                fragmentList.add(FontCarouselFragment.getInstance(fontCarouselBean));
                                // Advancing wallpaperId makes the next request continue from this
                                // font; addCarouselFragment also continues from whatever id is
                                // left here.
                                wallpaperId = fontCarouselBean.getId();
                            }
                        } catch (Exception e) {
                        }
                    }
                    //获取完数据更新UI
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter is created only after every request has returned, and on
                            // the UI thread. If all requests failed, the list is empty and the
                            // pager shows no pages.
                            adapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), fragmentList, null);
                            binding.fontViewPager.setAdapter(adapter);
                            binding.fontViewPager.setOffscreenPageLimit(1);
                        }
                    });
                }).start();
                break;
            case 1:
                new Thread(() -> {
                    HttpData<FontCarouselApi.FontCarouselBean> result = null;
                    try {
                        result = EasyHttp.get(this)
                                .api(new FontCarouselApi().setId(wallpaperId, Constant.PhoneType))
                                .execute(new ResponseClass<HttpData<FontCarouselApi.FontCarouselBean>>() {
                                });
                        // This mode does not chain, so wallpaperId keeps the fontId it was given
                        // and later appends start from it.
                        FontCarouselApi.FontCarouselBean fontCarouselBean = result.getData();
                        fragmentList.add(FontCarouselFragment.getInstance(fontCarouselBean));
                    } catch (Exception e) {
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), fragmentList, null);
                            binding.fontViewPager.setAdapter(adapter);
                            binding.fontViewPager.setOffscreenPageLimit(1);
                        }
                    });
                }).start();
                break;
        }
        //轮播界面的滑动监听
        binding.fontViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Appending starts only when the second-to-last page is selected. For example,
                // with 3 pages, selecting position 1 loads more.
                if (position + 2 == fragmentList.size()) {
                    addCarouselFragment();
                }
                // The share button reads this to find the fragment on screen.
                currentPosition = position;
            }
        });
    }

    /**
     * 界面初始化
     */
    public final void initView() {
        //返回操作
        binding.fontShowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //分享操作
        binding.fontShowShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is only assigned once the background load posts back, and every page
                // it holds is a FontCarouselFragment.
                FontCarouselFragment fontCarouselFragment = (FontCarouselFragment) adapter.getItem(currentPosition);
                FontCarouselApi.FontCarouselBean fontCarouselBean = fontCarouselFragment.getFontCarouselBean();
                Long id = fontCarouselBean.getId();
                //分享字体链接
                String url = "我在"+getString(R.string.app_name)+"发现了好看的字体，快来下载吧~"
                        + "http://192.168.0.30:9014/fontShare/" + id;
                Uri.parse(url);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, url);
                //设置分享列表的标题，并且每次都显示分享列表
                startActivity(Intent.createChooser(shareIntent, fontCarouselBean.getName() + "字体分享"));
            }
        });
    }

    /**
     * 追加Carousel的Fragment
     */
    public final void addCarouselFragment() {
        //创建线程，持续追加数据
        new Thread(() -> {
            // New pages are collected in a separate list and handed to the adapter in one batch on
            // the UI thread.
            List<Fragment> newFragmentList = new ArrayList<>();
            //采用循环的方式，一次性添加多个
            for (int i = 0; i < 5; i++) {
                HttpData<FontCarouselApi.FontCarouselBean> result = null;
                try {
                    result = EasyHttp.get(this)
                            .api(new FontCarouselApi().setId(wallpaperId, typeCount, 1, Constant.PhoneType))
                            .execute(new ResponseClass<HttpData<FontCarouselApi.FontCarouselBean>>() {
                            });
                    if (result.getData() != null) {
                        FontCarouselApi.FontCarouselBean fontCarouselBean = result.getData();
                        newFragmentList.add(FontCarouselFragment.getInstance(fontCarouselBean));
                        wallpaperId = result.getData().getId();
                    }
                } catch (Exception e) {
                }
            }//循环添加结束
            //添加完数据更新UI
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The count changes only after notifyDataSetChanged, so the pager sees the new
                    // pages at that point.
                    adapter.addData(newFragmentList);
                    adapter.notifyDataSetChanged();
                }
            });
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();

        //更新VIP数据
        EasyHttp.get(this)
                .api(new MoreApi())
                .request(new HttpCallbackProxy<HttpData<MoreApi.MoreBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<MoreApi.MoreBean> result) {
                        if (result.getData() != null) {
                            MMKV mmkv = MMKV.defaultMMKV();
                            // The membership status is stored under "is_member" so it can be read
                            // later without another request.
                            mmkv.encode("is_member", result.getData().getVipStatus());
                        }
                    }
                });

        // The adapter is still null if the activity resumes before the first load has posted back.
        if (adapter != null) {
            //刷新界面
            adapter.notifyDataSetChanged();
        }
    }

}
