/*
 * Hands a FragmentManager and a list of fragments to FragmentPagerAdapter, which calls getItem
 * only when it holds no fragment yet for that position.
 */
package com.dalmeren.businesstravel.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One ViewPager page per fragment of the given list, in list order.
 */
public class VpAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public VpAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is not asked for any position.
        return fragments == null ? 0 : fragments.size();
    }
}
