/*
 * Shows the history strings handed over by the city list adapter as grid cells, each with a name
 * and a location icon. When isLocate is set, cell 0 is the location cell and shows the icon with
 * its text unchanged. Other entries of three or more characters are passed through extractChinese
 * before display.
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
import com.dalmeren.businesstravel.utils.ExtendClassKt;

import java.util.ArrayList;

public class MyHistoryCityGridAdapter extends BaseAdapter {

    private ArrayList<String> mCities;
    private Context mContext;
    private boolean isLocate;

    public MyHistoryCityGridAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so edits to that list show after the
     * next refresh.
     */
    public void setData(ArrayList<String> mCities, boolean isLocate) {
        this.mCities = mCities;
        this.isLocate = isLocate;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public String getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotCityViewHolder hotCityViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cp_item_history_city_gridview, parent, false);
            hotCityViewHolder = new HotCityViewHolder();
            hotCityViewHolder.name = convertView.findViewById(R.id.tv_hot_city_name);
            hotCityViewHolder.locateIv = convertView.findViewById(R.id.locate_iv);
            convertView.setTag(hotCityViewHolder);
        } else {
            hotCityViewHolder = (HotCityViewHolder) convertView.getTag();
        }
        // Visibility is set in both branches because a recycled cell may still carry the icon from
        // an earlier position.
        if (position == 0 && isLocate) {
            hotCityViewHolder.locateIv.setVisibility(View.VISIBLE);
        } else {
            hotCityViewHolder.locateIv.setVisibility(View.GONE);
        }
        if (position == 0 && isLocate) {
            hotCityViewHolder.name.setText(mCities.get(position));
        } else if (mCities.get(position).length() < 3) {
            hotCityViewHolder.name.setText(mCities.get(position));
        } else {
            hotCityViewHolder.name.setText(ExtendClassKt.extractChinese(mCities.get(position)));
        }
        return convertView;
    }

    public static class HotCityViewHolder {
        TextView name;
        ImageView locateIv;
    }
}
