/*
 * Builds the font home screen: a tab strip of font categories backed by a ViewPager, plus buttons
 * for search, my fonts, AI creation and DIY creation. onViewCreated first loads a custom Typeface
 * from the path in Constant.FontData when it is non-empty. It then requests the categories and
 * wires the buttons. The typeface field is shared by getTabView and the tab listener, so the
 * custom font is applied again after each text-appearance change. When categories arrive, a
 * FontTypeFragment is appended per new category, with its title in titles; the pager adapter is
 * attached and each tab gets a custom view built from titles.
 */
package com.example.haoshijue.UI.Fragment.Font;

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

import com.example.haoshijue.Base.BaseFragment;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Net.API.FontTabApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.UI.Activity.DiyActivity;
import com.example.haoshijue.UI.Activity.Font.FontCreateSelectActivity;
import com.example.haoshijue.UI.Activity.Font.FontSearchActivity;
import com.example.haoshijue.UI.Activity.Font.MyFontActivity;
import com.example.haoshijue.UI.Adapter.ViewPager.FragmentViewpagerAdapter;
import com.example.haoshijue.UI.Dialog.LoginTipDialog;
import com.example.haoshijue.databinding.FragmentFontBinding;
import com.google.android.material.tabs.TabLayout;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class FontFragment extends BaseFragment {
    public FragmentFontBinding binding;
    /**
     * fragmentList and titles are parallel: index i of each belongs to the same category.
     * getTabView reads titles by tab position, so both lists must grow together.
     */
    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Stays null when no font path is set; every styling path checks it before use.
     */
    public Typeface typeface;

    public static FontFragment getInstance(){
        return new FontFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFontBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //字体文件路径不为空时 加载自定义字体
        if(!Constant.FontData.isEmpty()){
            typeface = Typeface.createFromFile(Constant.FontData);
        }
        initData();
        initView();

        //TabLayout切换时更新Tab的样式
        binding.fontTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tabs that received a custom view from getTabView are restyled; a tab
                // without one returns null and is skipped.
                View selectView = tab.getCustomView();
                if(selectView != null){
                    TextView textView = selectView.findViewById(R.id.tablayoutText);
                    textView.setTextAppearance(R.style.tab_select_style);
                    // Applied after setTextAppearance so the custom typeface overrides whatever
                    // font the style sets.
                    if(typeface != null){
                        //已加载自定义字体时 使用自定义字体
                        textView.setTypeface(typeface);
                    }
                    ImageView indicatorImage = selectView.findViewById(R.id.indicatorImage);
                    indicatorImage.setVisibility(View.VISIBLE);
                    // The indicator image is set again on each selection, together with making it
                    // visible.
                    indicatorImage.setImageResource(R.drawable.indicator_icon);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View unselectView = tab.getCustomView();
                if(unselectView != null){
                    TextView textView = unselectView.findViewById(R.id.tablayoutText);
                    textView.setTextAppearance(R.style.tab_normal_style);
                    if(typeface != null){
                        //已加载自定义字体时 使用自定义字体
                        textView.setTypeface(typeface);
                    }
                    ImageView indicatorImage = unselectView.findViewById(R.id.indicatorImage);
                    // Hidden rather than removed, so the tab keeps its size when it loses
                    // selection.
                    indicatorImage.setVisibility(View.INVISIBLE);
                }

            }

            // Reselecting the current tab keeps its selected style, so nothing is changed.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void initView() {
        binding.mineFontLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我的字体的按钮的点击
                if(MMKV.defaultMMKV().decodeBool("is_login",false)){
                    Intent intent = new Intent(getContext(), MyFontActivity.class);
                    startActivity(intent);
                }else {
                    LoginTipDialog.loginDialog(getContext());
                }
            }
        });

        binding.fontSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //搜索对应的点击
                Intent intent = new Intent(getContext(), FontSearchActivity.class);
                startActivity(intent);
            }
        });

        binding.AICreateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //AI文字的点击
                if(MMKV.defaultMMKV().decodeBool("is_login",false)){
                    Intent intent = new Intent(getContext(), FontCreateSelectActivity.class);
                    startActivity(intent);
                }else {
                    LoginTipDialog.loginDialog(getContext());
                }
            }
        });

        binding.DIYCreateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //DIY创建文字的点击 跳转DIY 字体id为默认的0
                if(MMKV.defaultMMKV().decodeBool("is_login",false)){
                    Intent intent = new Intent(getContext(), DiyActivity.class);
                    intent.putExtra("FontId",0);
                    intent.putExtra("IsNeedFontId",false);//表明不需要传递 所创建字体的id
                    startActivity(intent);
                }else {
                    LoginTipDialog.loginDialog(getContext());
                }
            }
        });
    }

    public final void initData() {
        //获取字体不同种类的数据
        EasyHttp.get(this).api(new FontTabApi().getApi())
                .request(new HttpCallbackProxy<HttpData<List<FontTabApi.FontTabBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<FontTabApi.FontTabBean>> result) {
                        if(result.getData() != null){
                            // A recreated view loads the tabs again: only categories not yet in the
                            // lists are added, the pages already made are kept.
                            for (int i = fragmentList.size(); i < result.getData().size(); i++) {
                                fragmentList.add(FontTypeFragment.getInstance(result.getData().get(i).getId()));
                                //给Fragment列表添加对应的子界面 并且把对应的界面标题 存放在titles中 最后交给适配器
                                titles.add(result.getData().get(i).getCategory());
                            }

                            // A new adapter is built on each success over the same lists. It uses
                            // the child fragment manager, so the pages belong to this fragment.
                            FragmentViewpagerAdapter viewpagerAdapter = new FragmentViewpagerAdapter(getChildFragmentManager(),fragmentList,titles);
                            binding.fontViewPager.setAdapter(viewpagerAdapter);
                            binding.fontViewPager.setOffscreenPageLimit(14);//设置缓存14页

                            //初始化viewpager的选择到默认的位置
                            binding.fontViewPager.setCurrentItem(0,true);
                            //关联TabLayout和ViewPager
                            binding.fontTabLayout.setupWithViewPager(binding.fontViewPager);
                            //给TabLayout初始化自定义样式
                            for (int i = 0; i < binding.fontTabLayout.getTabCount(); i++) {
                                TabLayout.Tab tab = binding.fontTabLayout.getTabAt(i);
                                if(tab != null){
                                  tab.setCustomView(getTabView(i));
                                }
                            }
                        }
                    }

                    // On failure nothing is built, so the pager and tabs stay empty until the view
                    // is created again.
                    @Override
                    public void onHttpFail(Exception e) {
                        super.onHttpFail(e);
                    }
                });
    }

    //获取对应的tab的自定义view的方法 用于TabLayout的自定义
    @SuppressLint("ResourceAsColor")
    public View getTabView(int position){
        // Inflated with no parent; the view is handed to the tab by setCustomView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tablayout_text_layout,null); // 填充自定义布局
        TextView textView = view.findViewById(R.id.tablayoutText);
        ImageView indicatorImage = view.findViewById(R.id.indicatorImage);
        textView.setText(titles.get(position));//设置Tab的文字内容

        // Position 0 starts in the selected style to match setCurrentItem(0) in initData. After
        // that, the tab listener keeps the styles in step.
        if(position == 0){
            //第一个Tab设置为选中样式
            textView.setTextAppearance(R.style.tab_select_style);
            if(typeface != null){
                textView.setTypeface(typeface);
            }
            indicatorImage.setVisibility(View.VISIBLE);
            indicatorImage.setImageResource(R.drawable.indicator_icon);
        }else {
            //后续的都设置未选中样式
            textView.setTextAppearance(R.style.tab_normal_style);
            if(typeface != null){
                textView.setTypeface(typeface);
            }
            indicatorImage.setVisibility(View.INVISIBLE);
        }

        return view;// 返回自定义的视图
    }
}
