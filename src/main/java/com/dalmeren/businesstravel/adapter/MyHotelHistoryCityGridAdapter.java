/*
 * Feeds a grid of city names from a list of strings. setData replaces the list and redraws the
 * grid, and getView fills each cell through a holder cached in the view's tag. The first entry
 * shows the locate icon and its full text, while each later entry hides the icon and drops its
 * last four characters before display.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;

import java.util.List;

/**
 * 最近浏览的城市的数据适配器
 */
public class MyHotelHistoryCityGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mCities;

    public MyHotelHistoryCityGridAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<String> cities) {
        this.mCities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero when setData was never called or was given null, so the grid draws no cells.
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public String getItem(int i) {
        // Returns null only when no list is set; with a list, an index out of range throws from
        // List.get.
        return mCities == null ? null : mCities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        HotCityViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.cp_item_history_city_gridview, viewGroup, false);
            holder = new HotCityViewHolder();
            holder.name = view.findViewById(com.changfunfly.businesstravel.R.id.tv_hot_city_name);
            holder.locateIv = view.findViewById(com.changfunfly.businesstravel.R.id.locate_iv);
            view.setTag(holder);
        } else {
            holder = (HotCityViewHolder) view.getTag();
        }
        // Position 0 is the only cell with the locate icon; recycled cells need the else branch to
        // set it back to GONE, or a reused first cell would keep the icon.
        if (i == 0) {
            //当前定位城市
            holder.locateIv.setVisibility(View.VISIBLE);
            holder.name.setText(mCities.get(i));
        }else{
            //最近访问的城市
            holder.locateIv.setVisibility(View.GONE);
            // Entries after the first must be at least four characters long, or substring throws;
            // an entry of 7 characters shows its first 3.
            holder.name.setText(mCities.get(i).substring(0, mCities.get(i).length() - 4));
        }
        return view;
    }

    public static class HotCityViewHolder {
        TextView name;
        ImageView locateIv;
    }
}
