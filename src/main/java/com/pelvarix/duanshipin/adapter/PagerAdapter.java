/*
 * Serves a list of fragments to a pager, with a video list kept alongside them. getItem returns
 * the stored fragment for a position. getItemPosition answers POSITION_NONE, so each data-set
 * change makes the pager drop and recreate its pages.
 */
package com.pelvarix.duanshipin.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelvarix.duanshipin.bean.VideoListBean;

import java.util.ArrayList;

public class PagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<VideoListBean> videos = new ArrayList<>();

    public PagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments,ArrayList<VideoListBean> videos) {
        super(fm);
        this.fragments = fragments;
        this.videos=videos;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A non-null stored fragment is returned as it is. Otherwise the list is padded with nulls
        // until position is a valid index, and the entry there, which is null on this path, is
        // returned.
        if (fragments.size() > position) {
            Fragment fragment = fragments.get(position);
            if (fragment != null) {
                return fragment;
            }
        }
        while (position >= fragments.size()) {
            fragments.add(null);
        }
        Fragment fragment=fragments.get(position);
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
