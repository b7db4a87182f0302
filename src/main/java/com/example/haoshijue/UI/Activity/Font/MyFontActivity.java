/*
 * Shows the user's font area: three tabs (created, bought, collected fonts) in a ViewPager, a
 * banner with the font now in use, and a link that restores the default font. onCreate loads the
 * custom Typeface from the path in Constant.FontData, then builds the pages and tab views,
 * attaches the tab listener, requests the in-use font name and wires the restore link. The
 * typeface field is shared by the tab-building code and the tab listener, so it must be loaded
 * before initData runs. Restoring the default clears the stored path and restarts MainActivity in
 * a fresh task.
 */
package com.example.haoshijue.UI.Activity.Font;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Net.API.FontDefaultApi;
import com.example.haoshijue.Net.API.FontUsingApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Adapter.ViewPager.FragmentViewpagerAdapter;
import com.example.haoshijue.UI.Fragment.Font.FontBoughtFragment;
import com.example.haoshijue.UI.Fragment.Font.FontCollectFragment;
import com.example.haoshijue.UI.Fragment.Font.FontStateFragment;
import com.example.haoshijue.databinding.ActivityMyFontBinding;
import com.google.android.material.tabs.TabLayout;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyFontActivity extends BaseActivity {
    public ActivityMyFontBinding binding;
    //存储Fragment和Title文本
    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Titles pair with fragmentList by index, and getTabView reads a title by tab position, so
     * both lists must keep the same order and length.
     */
    public List<String> titles = new ArrayList<>();
    //用于储存当前字体
    public Typeface typeface;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before any init method below, since each one reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_font);
        binding.myFontBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyFontActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        //初始化全局使用的字体
        if (!Constant.FontData.isEmpty()) {
            // The font file is only read when a path is stored. With an empty path, typeface stays
            // null and every tab keeps the font from its text appearance style.
            typeface = Typeface.createFromFile(Constant.FontData);
        }
        // Order matters: initData builds the tab views, which already read typeface; initView then
        // adds the listener. Because the listener is attached after the tabs exist, the first
        // selection never passes through it, which is why getTabView styles position 0 itself.
        initData();
        initView();
        initFontUsing();
        initFontDefault();
    }

    /**
     * 初始化正在使用的字体
     */
    public final void initFontUsing() {
        EasyHttp.get(this)
                .api(new FontUsingApi())
                .request(new HttpCallbackProxy<FontUsingApi.FontUsingData>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onHttpSuccess(FontUsingApi.FontUsingData result) {
                        super.onHttpSuccess(result);
                        // The banner shows only when the server returns a non-empty name and a
                        // local font path is also stored. For example, a name "A" with an empty
                        // FontData still hides the layout.
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            if (!Constant.FontData.isEmpty()) {
                                binding.usingFontLayout.setVisibility(View.VISIBLE);
                                binding.usingFontName.setText("正在使用：" +result.getData());
                            } else binding.usingFontLayout.setVisibility(View.GONE);
                        } else binding.usingFontLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 初始化恢复默认区域
     */
    public final void initFontDefault() {
        binding.restoreDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //请求默认字体
                EasyHttp.put(MyFontActivity.this)
                        .api(new FontDefaultApi())
                        .request(new HttpCallbackProxy<HttpData<Objects>>(MyFontActivity.this) {
                            @Override
                            public void onHttpSuccess(HttpData<Objects> result) {
                                super.onHttpSuccess(result);
                                // On code 200 the path is cleared in both places it is kept: the
                                // persisted MMKV value under "font_path" and the in-memory
                                // Constant.FontData. Any other code only shows the failure toast.
                                if (result.getCode() == 200) {
                                    MMKV mmkv = MMKV.defaultMMKV();
                                    mmkv.encode("font_path", "");
                                    Constant.FontData = "";
                                    MiniLoadingDialog mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(MyFontActivity.this, "设置中，请稍等");
                                    mMiniLoadingDialog.show();
                                    // The 1000 ms delay keeps the loading dialog on screen for a
                                    // second before the dialog closes and the app navigates away.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mMiniLoadingDialog.dismiss();
                                            Toast.makeText(MyFontActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                                            //清空任务栈后回到主界面
                                            Intent intent = new Intent(MyFontActivity.this, MainActivity.class);
                                            // NEW_TASK together with CLEAR_TASK removes every
                                            // activity in the current task, including this one, so
                                            // MainActivity starts as the only activity instead of
                                            // returning to an existing instance.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            ActivityOptionsCompat options = ActivityOptionsCompat
                                                    .makeSceneTransitionAnimation(MyFontActivity.this);
                                            ContextCompat.startActivity(MyFontActivity.this, intent, options.toBundle());
                                        }
                                    }, 1000);
                                } else Toast.makeText(MyFontActivity.this, "设置失败", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }

    /**
     * 初始化界面元素
     */
    public final void initView() {
        //恢复默认
        binding.restoreDefault.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaces all paint flags with just the underline flag, which also clears
        // anti-aliasing. This line turns anti-aliasing back on, so it must stay after setFlags.
        binding.restoreDefault.getPaint().setAntiAlias(true);

        //监听Tab切换
        binding.myFontTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //未选定 -> 选定
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView tablayoutText = tabView.findViewById(R.id.tablayoutText);
                    // The custom typeface is applied after the text appearance, so the loaded font
                    // is what the tab ends up with even if the style sets a typeface of its own.
                    tablayoutText.setTextAppearance(R.style.my_font_select_style);
                    //判断字体是否有数据，有则直接设置上去
                    if (typeface != null) {
                        tablayoutText.setTypeface(typeface);
                    }
                    ImageView indicatorImage = tabView.findViewById(R.id.indicatorImage);
                    indicatorImage.setVisibility(View.VISIBLE);
                    indicatorImage.setImageResource(R.drawable.indicator_icon);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //选定 -> 未选定
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView tablayoutText = tabView.findViewById(R.id.tablayoutText);
                    tablayoutText.setTextAppearance(R.style.my_font_normal_style);
                    //判断字体是否有数据，有则直接设置上去
                    if (typeface != null) {
                        tablayoutText.setTypeface(typeface);
                    }
                    // INVISIBLE rather than GONE keeps the indicator's space, so a tab's height
                    // does not change when it is deselected.
                    tabView.findViewById(R.id.indicatorImage).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // Index 0 of each list is the first tab and the page that setCurrentItem(0) opens.
        titles.add("造字");
        titles.add("已购买");
        titles.add("收藏");

        fragmentList.add(new FontStateFragment());
        fragmentList.add(new FontBoughtFragment());
        fragmentList.add(new FontCollectFragment());

        FragmentViewpagerAdapter viewpagerAdapter =
                new FragmentViewpagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        binding.myFontViewpager.setAdapter(viewpagerAdapter);
        // With three pages, a limit of 2 keeps both other pages alive next to any selected one, so
        // no fragment view is torn down when switching tabs.
        binding.myFontViewpager.setOffscreenPageLimit(2);
        binding.myFontViewpager.setCurrentItem(0, true);

        // setupWithViewPager creates one tab per adapter page. The loop below then replaces each
        // tab's default view with the inflated layout from getTabView.
        binding.myFontTabLayout.setupWithViewPager(binding.myFontViewpager);

        //TabLayout添加自定义布局
        for (int i = 0; i < binding.myFontTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.myFontTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
    }

    /**
     * 获取自定义TabLayout的View
     * @param position 结合titles数组一起使用
     * @return 返回自定义View
     */
    @SuppressLint("ResourceAsColor")
    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.tablayout_text_layout, null);
        TextView textView = v.findViewById(R.id.tablayoutText);
        ImageView imageView = v.findViewById(R.id.indicatorImage);
        textView.setText(titles.get(position));
        // Position 0 is drawn as selected here because page 0 is current and the selection
        // listener is not yet attached when these views are built. The other positions get the
        // normal style and a hidden indicator.
        if (position == 0) {
            textView.setTextAppearance(R.style.my_font_select_style);
            //判断字体是否有数据，有则直接设置上去
            if (typeface != null) {
                textView.setTypeface(typeface);
            }

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.indicator_icon);
        } else {
            textView.setTextAppearance(R.style.my_font_normal_style);
            //判断字体是否有数据，有则直接设置上去
            if (typeface != null) {
                textView.setTypeface(typeface);
            }

            imageView.setVisibility(View.INVISIBLE);
        }
        return v;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back, like the back arrow, starts MainActivity instead of finishing this screen.
        // Returning true consumes the key so the default back handling does not also run. Other
        // keys go to the superclass.
        switch (keyCode) {
            //监听返回键
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }
}
