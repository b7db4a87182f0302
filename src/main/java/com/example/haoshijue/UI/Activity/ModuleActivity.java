/*
 * Pages three MyModuleFragment instances, numbered 1 to 3, through a ViewPager linked to a
 * TabLayout. Each tab's default view is replaced by an inflated layout whose title style and
 * indicator image show whether the tab is selected. An optional font loaded from Constant.FontData
 * is reapplied after every text appearance change. Fragments, or their list adapters, register
 * callbacks through setClick. The management button flips isClick and pushes the new value to each
 * registered callback in registration order.
 */
package com.example.haoshijue.UI.Activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Interface.MyModuleSwitchInterface;
import com.example.haoshijue.UI.Adapter.ViewPager.FragmentViewpagerAdapter;
import com.example.haoshijue.UI.Fragment.MyModuleFragment;
import com.example.haoshijue.databinding.ActivityModuleBinding;
import com.google.android.material.tabs.TabLayout;
import com.hengku.goodvision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Three tabs of MyModuleFragment with custom tab views, plus a management toggle forwarded through
 * myModuleSwitchInterfaces to every tab.
 */
public class ModuleActivity extends BaseActivity {

    public ActivityModuleBinding binding;
    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Stays null when Constant.FontData is empty, which is why every styling site checks it before
     * use.
     */
    public Typeface typeface ;

    /**
     * 标记是否点击了管理按钮
     */
    public boolean isClick = false;

    public List<MyModuleSwitchInterface> myModuleSwitchInterfaces = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ModuleActivity.this,R.layout.activity_module);
        // Constant.FontData is used as a font file path; an empty value keeps the font from the
        // text appearance style.
        if (!Constant.FontData.isEmpty()){
            typeface = Typeface.createFromFile(Constant.FontData);
        }
        initView();
        initOtherView();

        // The listener is attached after initView has already selected tab 0, so it never fires
        // for that first selection; getTabView styles tab 0 as selected instead.
        binding.moduleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView title = customView.findViewById(R.id.tablayoutText);
                    // The font is set after the appearance so it is applied on top of the style's
                    // own font settings rather than replaced by them.
                    title.setTextAppearance(R.style.my_module_select_style);
                    if (typeface != null){
                        title.setTypeface(typeface);
                    }

                    // The indicator image is set on each selection but only hidden on unselection,
                    // so the image stays assigned while invisible.
                    ImageView indiactor = customView.findViewById(R.id.indicatorImage);
                    indiactor.setVisibility(View.VISIBLE);
                    indiactor.setImageResource(R.drawable.indicator_icon);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView title = customView.findViewById(R.id.tablayoutText);
                    title.setTextAppearance(R.style.my_module_normal_style);
                    if (typeface != null){
                        title.setTypeface(typeface);
                    }
                    ImageView indiactor = customView.findViewById(R.id.indicatorImage);
                    indiactor.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * 组件列表适配器登记管理按钮的回调
     */
    public void setClick(MyModuleSwitchInterface myModuleSwitchInterface) {
        // No duplicate check is made: a callback registered twice receives each toggle twice.
        myModuleSwitchInterfaces.add(myModuleSwitchInterface);
    }

    public final void initOtherView(){
        binding.moduleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.managementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tab's adapter receives the new state, which is true after an odd number of
                // taps.
                isClick = !isClick;
                for (MyModuleSwitchInterface myModuleSwitchInterface : myModuleSwitchInterfaces) {
                    myModuleSwitchInterface.switchClick(isClick);
                }
            }
        });
    }


    public final void initView(){
        // Page positions 0 to 2 get fragments numbered 1 to 3, matching the three titles added
        // below in the same order.
        for (int i = 1; i <= 3; i++) {
            fragmentList.add(new MyModuleFragment(ModuleActivity.this,i));
        }
        titles.add("小号");
        titles.add("中号");
        titles.add("大号");

        FragmentViewpagerAdapter viewpagerAdapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        binding.moduleViewPager.setAdapter(viewpagerAdapter);//给ViewPager设置适配器
        // A limit of 2 with three pages keeps every page retained when it is off screen, not just
        // its neighbours.
        binding.moduleViewPager.setOffscreenPageLimit(2);
        binding.moduleViewPager.setCurrentItem(0,true);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after this call or they would be discarded.
        binding.moduleTab.setupWithViewPager(binding.moduleViewPager);//TabLayout和ViewPager关联生效
        //用view给每个tab设置样式，包括选中和未选中的
        for (int i = 0; i < binding.moduleTab.getTabCount(); i++) {
            TabLayout.Tab tab = binding.moduleTab.getTabAt(i);//获得每个tab
            if (tab != null) {
                tab.setCustomView(getTabView(i));//给每个tab设置样式
            }
        }
    }

    /**
     * 设置tablelayout的view
     * @param position 位置
     * @return 根据view的id去设置样式
     */
    @SuppressLint("ResourceAsColor")
    public View getTabView(int position) {
        //获取自定义的布局
        @SuppressLint("InflateParams") View v = LayoutInflater.from(ModuleActivity.this).
                inflate(R.layout.tablay_module_layout, null);
        //通过自定义的布局去设置每个fragment的标题
        TextView title = v.findViewById(R.id.tablayoutText);
        //指示器
        ImageView indicator = v.findViewById(R.id.indicatorImage);
        // Example: position 1 shows the second title and takes the normal style with a hidden
        // indicator.
        title.setText(titles.get(position));
        //第一个tab默认选中，并显示指示器
        if (position == 0) {
            title.setTextAppearance(R.style.my_module_select_style);
            if (typeface != null){
                title.setTypeface(typeface);
            }
            indicator.setVisibility(View.VISIBLE);
            indicator.setImageResource(R.drawable.indicator_icon);
        } else {
            title.setTextAppearance(R.style.my_module_normal_style);
            if (typeface != null){
                title.setTypeface(typeface);
            }
            indicator.setVisibility(View.INVISIBLE);
        }
        return v;
    }

}
