/*
 * Binds a replaceable list of City objects to grid cells, one name per cell, reusing each cell's
 * inflated binding through the view tag.
 */
package com.dalmeren.businesstravel.cityselect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalmeren.businesstravel.cityselect.bean.City;
import com.dalmeren.businesstravel.databinding.CpItemHotCityGridviewBinding;

import java.util.List;

/** The hot-city grid of the city picker: one cell per city, showing its name. */
public class HotCityGridAdapter extends BaseAdapter {

    private List<City> mCities;
    private Context mContext;

    public HotCityGridAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, and asks the grid to redraw; null empties the
     * grid.
     */
    public void setData(List<City> cities) {
        this.mCities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(int i) {
        return mCities == null ? null : mCities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions rather than cities across
        // setData calls.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CpItemHotCityGridviewBinding binding;
        // A new cell inflates its binding and stores it in the tag; a recycled cell reads it back
        // instead of inflating again.
        if (view == null) {
            binding = CpItemHotCityGridviewBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (CpItemHotCityGridviewBinding) view.getTag();
        }
        binding.tvHotCityName.setText(mCities.get(i).getName());
        return view;
    }
}
