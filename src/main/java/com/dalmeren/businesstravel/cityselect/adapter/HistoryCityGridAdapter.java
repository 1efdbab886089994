/*
 * Shows a list of city-name strings in a grid and marks the first entry with a locate icon.
 * CityListAdapter hands it the shared history list, whose slot 0 holds the located city, so the
 * icon and that city always sit together.
 */
package com.dalmeren.businesstravel.cityselect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;

import java.util.List;

public class HistoryCityGridAdapter extends BaseAdapter {

    private List<String> mCities;
    private Context mContext;

    public HistoryCityGridAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<String> cities) {
        // Keeps the caller's list reference rather than copying it, so later changes to that list
        // appear on the next redraw.
        this.mCities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public String getItem(int i) {
        return mCities == null ? null : mCities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HotCityViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.cp_item_history_city_gridview, viewGroup, false);
            holder = new HotCityViewHolder();
            // The holder caches both views in the row's tag, so recycled rows skip these lookups.
            holder.name = (TextView) view.findViewById(com.changfunfly.businesstravel.R.id.tv_hot_city_name);
            holder.locateIv = (ImageView) view.findViewById(com.changfunfly.businesstravel.R.id.locate_iv);
            view.setTag(holder);
        } else {
            holder = (HotCityViewHolder) view.getTag();
        }
        // The first entry is the located city
        if (i == 0) {
            holder.locateIv.setVisibility(View.VISIBLE);
        } else {
            // Needed because a recycled view from position 0 would otherwise keep its icon on
            // another row.
            holder.locateIv.setVisibility(View.GONE);
        }
        holder.name.setText(mCities.get(i));
        return view;
    }

    public static class HotCityViewHolder {
        TextView name;
        ImageView locateIv;
    }
}
