/*
 * Serves a list of HomeInnerFragment pages to a ViewPager. getItemPosition returns POSITION_NONE
 * so each notifyDataSetChanged makes the pager drop and rebuild its pages, and every page title is
 * empty.
 */
package com.pelvarix.duanshipin.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelvarix.duanshipin.view.fragment.HomeInnerFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<HomeInnerFragment> fragments;

    /**
     * The raw List is stored by reference, so changes the caller makes to it appear after
     * notifyDataSetChanged.
     */
    public ViewPagerAdapter(FragmentManager fm, List fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
       return "";
    }
}
