/*
 * Serves Fragment instances from a list that the caller owns and that addData extends in place.
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, and the other
 * pages stop at STARTED.
 */
package com.example.haoshijue.UI.Adapter.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器：页面就是传入列表里的 Fragment 实例，标题可为空
 */
public class FragmentViewpagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragmentList;

    public List<String> titles;

    public FragmentViewpagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    /**
     * 追加页面到同一个列表，调用方随后 notifyDataSetChanged
     */
    public void addData(List<Fragment> fragments) {
        // The list given to the constructor must be mutable, or addAll throws
        // UnsupportedOperationException.
        fragmentList.addAll(fragments);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is given, it must be at least as long as the fragment list, or the lookup
        // goes out of bounds.
        return titles == null ? null : titles.get(position);
    }
}
