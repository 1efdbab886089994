/*
 * Feeds a GridView of city-name cells from whatever list setData last stored, telling the grid to
 * rebuild each time. Before the first setData the count is zero, so no cell is built and getItem
 * returns null. Each cell inflates its view binding once and keeps it in the root view's tag, so a
 * recycled cell reuses the binding instead of inflating again.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalmeren.businesstravel.bean.city.MyCity;
import com.dalmeren.businesstravel.databinding.CpItemHotCityGridviewBinding;

import java.util.List;

/**
 * Hot-city grid inside the city lists: one cell per city, showing its name. It keeps the passed
 * list rather than a copy.
 */
public class MyHotCityGridAdapter extends BaseAdapter {

    private List<MyCity> mCities;
    private Context mContext;

    public MyHotCityGridAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<MyCity> cities) {
        mCities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public MyCity getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CpItemHotCityGridviewBinding binding;
        if (convertView == null) {
            // Passing false for attachToRoot returns the cell unattached, because the GridView
            // adds it to itself.
            binding = CpItemHotCityGridviewBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            // The tag is what lets a recycled convertView skip inflation. The cast in the else
            // branch relies on every recycled view having come from this method.
            convertView.setTag(binding);
        } else {
            binding = (CpItemHotCityGridviewBinding) convertView.getTag();
        }
        binding.tvHotCityName.setText(mCities.get(position).getName());
        return convertView;
    }
}
