/*
 * Shows the theme categories as tabs above a pager, one WallpaperTypeFragment per category, and
 * opens ModuleActivity or ThemeSearchActivity from two header layouts. initData requests the
 * category list. On success it fills the parallel fragmentList and titles lists, sets a pager
 * adapter, binds the TabLayout to the pager and replaces each tab with a custom view from
 * getTabView. The tab listener added in onViewCreated then restyles tabs as the selection moves,
 * and every styling step reapplies the optional typeface loaded from Constant.FontData.
 */
package com.example.haoshijue.UI.Fragment.Wallpaper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.haoshijue.Base.BaseFragment;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Net.API.ThemeTabApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.UI.Activity.ModuleActivity;
import com.example.haoshijue.UI.Activity.Wallpaper.ThemeSearchActivity;
import com.example.haoshijue.UI.Adapter.ViewPager.FragmentViewpagerAdapter;
import com.example.haoshijue.databinding.FragmentThemeBinding;
import com.google.android.material.tabs.TabLayout;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题中的主题fragment
 */
public class ThemeFragment extends BaseFragment {

    /**
     * Returns a new fragment with no arguments; all of its content comes from the tab request.
     */
    public static ThemeFragment getInstance(){
        return new ThemeFragment();
    }

    public FragmentThemeBinding binding;

    /**
     * Pages and titles are parallel lists, where entry i of each belongs to the same category;
     * both live as long as the fragment, not as long as its view.
     */
    public ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * Null unless Constant.FontData is non-empty; every styling step checks for null and applies
     * this typeface after setTextAppearance, so the custom font takes precedence over any font the
     * style sets.
     */
    public Typeface typeface;

    public List<String> titles = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentThemeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //加载自定义字体
        if(!Constant.FontData.isEmpty()){
            // createFromFile treats FontData as a file path; an empty string skips loading and
            // leaves typeface null.
            typeface = Typeface.createFromFile(Constant.FontData);
        }

        //获取请求到的数据
        initData();

        /*绑定事件*/
        initView();

        /**
         * 修改被选中时的图像
         */
        binding.mainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Restyles the newly selected tab with the selected text style, the custom font and a
            // visible indicator image; tabs without a custom view are skipped.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                //选中的View
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tablayoutText = view.findViewById(R.id.tablayoutText);
                    tablayoutText.setTextAppearance(R.style.tab_select_style);
                    if(typeface != null){
                        tablayoutText.setTypeface(typeface);
                    }

                    ImageView indicatorImage = view.findViewById(R.id.indicatorImage);
                    indicatorImage.setVisibility(View.VISIBLE);
                    indicatorImage.setImageResource(R.drawable.indicator_icon);
                }

            }

            /**
             * 当 Tab 从选中状态变为未选中状态时调用
             * @param tab 变为未选中的选项卡
             */
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                //未选中的View
                View view = tab.getCustomView();
                if (view != null) {

                    TextView tablayoutText = view.findViewById(R.id.tablayoutText);
                    tablayoutText.setTextAppearance(R.style.tab_normal_style);
                    if(typeface != null){
                        tablayoutText.setTypeface(typeface);
                    }

                    ImageView indicatorImage = view.findViewById(R.id.indicatorImage);
                    // INVISIBLE rather than GONE keeps the indicator's space, so the tab's layout
                    // does not shift when the selection moves.
                    indicatorImage.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        /**
         * 监听ViewPager页面变换的时候
         */
        binding.themeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // All three callbacks are empty; tabs and pages stay in step through
            // setupWithViewPager alone.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 请求Tab数据
     */
    public final void initData() {

        EasyHttp.get(this)
                .api(new ThemeTabApi().getApi())
                .request(new HttpCallbackProxy<HttpData<List<ThemeTabApi.ThemeTabBean>>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<List<ThemeTabApi.ThemeTabBean>> result) {
                        // A null list leaves the pager empty, just as onHttpFail builds nothing.
                        if (result.getData() != null){

                            // A re-created view loads the tabs again: only categories not yet in the
                            // lists are added, the pages already made are kept.
                            for (int i = fragmentList.size(); i < result.getData().size(); i++) {
                                // Each category id becomes the argument of its page, and the
                                // category name at the same index becomes the tab text.
                                fragmentList.add(WallpaperTypeFragment.getInstance(result.getData().get(i).getId()));

                                titles.add(result.getData().get(i).getCategory());
                            }

                            //装载Fragment，设置适配器
                            FragmentViewpagerAdapter viewpagerAdapter = new FragmentViewpagerAdapter(getChildFragmentManager(),fragmentList,titles);
                            // A new adapter over the full lists is set on every successful
                            // response, so the pager shows all categories, including pages kept
                            // from an earlier view.
                            binding.themeViewPager.setAdapter(viewpagerAdapter);
                            // Keeps up to 14 pages on each side of the current one alive instead
                            // of the default of 1.
                            binding.themeViewPager.setOffscreenPageLimit(14);
                            binding.themeViewPager.setCurrentItem(0, true);

                            //绑定两者
                            binding.mainTabLayout.setupWithViewPager(binding.themeViewPager);
                            // setupWithViewPager rebuilds the tabs from the adapter, so the custom
                            // views must be set after it; tab i takes its text from titles.get(i).
                            for (int i = 0; i < binding.mainTabLayout.getTabCount(); i++) {
                                TabLayout.Tab tab = binding.mainTabLayout.getTabAt(i);
                                if (tab != null) {
                                    tab.setCustomView(getTabView(i));
                                }
                            }

                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        // Only the base handling runs, so no tabs or pages are created on failure.
                        super.onHttpFail(e);

                    }
                });
    }

    public final void initView(){

        //mine我的主题
        binding.mineThemeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both header layouts only start an activity and pass no extras.
                startActivity(new Intent(getContext(), ModuleActivity.class));
            }
        });

        //search 搜索
        binding.themeSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ThemeSearchActivity.class));
            }
        });
    }

    /**
     * 初始化标题栏View
     * @param position 位置
     * @return View
     */
    @SuppressLint("ResourceAsColor")
    public View getTabView(int position) {

        //绑定
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tablayout_text_layout, null);
        // The view is inflated with no parent, so its root layout parameters are not resolved
        // here; setCustomView attaches it to the tab.
        TextView textView = view.findViewById(R.id.tablayoutText);
        ImageView indicatorImage = view.findViewById(R.id.indicatorImage);

        //设置标题
        textView.setText(titles.get(position));

        //第一个标签默认选中
        if (position == 0) {

            // Tab 0 is styled as selected here to match setCurrentItem(0), so the first tab looks
            // right without relying on the selection listener.
            textView.setTextAppearance(R.style.tab_select_style);
            if(typeface != null){
                textView.setTypeface(typeface);
            }

            indicatorImage.setVisibility(View.VISIBLE);
            indicatorImage.setImageResource(R.drawable.indicator_icon);

        } else {

            // Every other tab starts in the normal style with its indicator hidden, the same state
            // that onTabUnselected sets.
            textView.setTextAppearance(R.style.tab_normal_style);
            if(typeface != null){
                textView.setTypeface(typeface);
            }

            indicatorImage.setVisibility(View.INVISIBLE);
        }

        return view;
    }
}
