/*
 * Supplies five order-list pages to a view pager, each an OrderListFragment built from the
 * constructor's stateType and the page index; FragmentPagerAdapter calls getItem only when no
 * fragment exists yet for that page.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalmeren.businesstravel.ticket.fragment.OrderListFragment;

public class OrderListFragmentAdapter extends FragmentPagerAdapter {
    int stateType;

    public OrderListFragmentAdapter(FragmentManager fm, int stateType) {
        super(fm);
        this.stateType = stateType;
    }

    @Override
    public Fragment getItem(int position) {

        return OrderListFragment.getInstance(stateType, position);
    }

    @Override
    public int getCount() {
        return 5;
    }


}
