/*
 * Hotel city picker list. Position 0 is a grid holding the located city followed by search
 * history, position 1 is a grid of hot cities, and every later position is one city row. A city
 * row shows a letter header when its pinyin initial differs from the row above. setData prepends
 * the two header entries, records where each initial first appears for getLetterPosition, and
 * collects hot cities. Clicks reach OnCityClickListener as the city name joined to its city code,
 * with a flag set only for the located-city cell. setData must run before getView or
 * updateLocateState, because it creates the inflater and the first history entry.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.city.MyCity;
import com.dalmeren.businesstravel.cityselect.util.PinyinUtils;
import com.dalmeren.businesstravel.cityselect.widget.WrapHeightGridView;
import com.dalmeren.businesstravel.utils.SearchHistoryUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyHotelCityListAdapter extends BaseAdapter {

    /**
     * History key handed to SearchHistoryUtils when loading the history cells.
     */
    private String history;

    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

    private LayoutInflater inflater;

    /**
     * Indexed by list position. An entry holds the initial only where a new letter group starts
     * and stays null elsewhere.
     */
    private String[] sections;

    private HashMap<String, Integer> letterIndexes;

    /**
     * Matches getItemViewType: history grid, hot grid and plain city row.
     */
    private static final int VIEW_TYPE_COUNT = 3;

    private List<MyCity> mCities;

    private OnCityClickListener onCityClickListener;

    public interface OnCityClickListener {
        void onCityClick(String city, boolean isHistory);

        void onLocateClick();
    }

    private Context mContext;
    private String locatedCity;

    public MyHotelCityListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Cities with an isHot value of 1 from setData, plus any list added through setHotCities.
     */
    private List<MyCity> mHotData = new ArrayList<>();

    /**
     * Inserts the two header entries at index 0 and 1 of the caller's list, and mCities refers to
     * that same list. With null data the headers go into a local list only, mCities stays null and
     * getCount returns 0. mHotData and mHistory are rebuilt from scratch on each call.
     */
    public void setData(List<MyCity> data, String historyCity) {
        history = historyCity;
        mHotData.clear();
        mHistory.clear();
        mCities = data;
        inflater = LayoutInflater.from(mContext);
        if (data == null) {
            data = new ArrayList<>();
        }
        // The headers sit at positions 0 and 1, which getItemViewType turns into the history and
        // hot grid rows.
        MyCity header = new MyCity("-1", "历史", "0");
        data.add(0, header);
        MyCity header2 = new MyCity("-1", "热门", "1");
        data.add(1, header2);

        int size = data.size();

        letterIndexes = new HashMap<String, Integer>();
        sections = new String[size];
        // If positions 2, 3 and 4 have initials B, B and C, letterIndexes gets B→2 and C→4, and
        // sections[3] stays null.
        for (int i = 0; i < size; i++) {
            // 得到首字母
            String currentStr = PinyinUtils.getFirstLetter(data.get(i).getPinyin());
            // 上一个首字母，如果不存在为""
            String previewStr = (i >= 1) ? PinyinUtils.getFirstLetter(data.get(i - 1).getPinyin()) : "";
            if (!TextUtils.equals(currentStr, previewStr)) {
                // put overwrites, so if an initial reappears later after a different one, it maps
                // to its last group start.
                letterIndexes.put(currentStr, i);
                sections[i] = currentStr;
            }
            if (data.get(i).getIsHot() == 1) {
                mHotData.add(data.get(i));
            }
        }
        // Until a location arrives, the first history cell shows the "定位中..." placeholder.
        // updateLocateState later replaces that slot.
        mHistory.add(TextUtils.isEmpty(locatedCity) ? "定位中..." : locatedCity);
        mHistory.addAll(SearchHistoryUtils.getSearchHistory(historyCity));
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, so cities already collected by setData can appear twice until the
     * next setData call clears the list.
     */
    public void setHotCities(List<MyCity> hotCities) {
        mHotData.addAll(hotCities);
        notifyDataSetChanged();
    }

    private List<String> mHistory = new ArrayList<>();

    private int locateState = 111;

    public void updateLocateState(int state, String city) {
        locateState = state;
        this.locatedCity = city;
        if (!TextUtils.isEmpty(locatedCity)) {
            // set(0) needs the slot added by setData. An empty city keeps the placeholder.
            mHistory.set(0, locatedCity);
        }
        notifyDataSetChanged();
    }

    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        // Returns -1 when no row starts with that letter.
        return integer == null ? -1 : integer;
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
    public int getItemViewType(int position) {
        // Positions 0 and 1 map to their own types, and everything from 2 on maps to type 2.
        return position < 2 ? position : 2;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                // The grid rows are rebuilt on every bind with new adapters, so they always show
                // the current mHistory and mHotData.
                view = inflater.inflate(R.layout.cp_view_history_city, parent, false);
                final WrapHeightGridView h_gridView = (WrapHeightGridView) view.findViewById(R.id.gridview_hot_city);
                final MyHotelHistoryCityGridAdapter h_hotCityGridAdapter = new MyHotelHistoryCityGridAdapter(mContext);
                h_gridView.setAdapter(h_hotCityGridAdapter);
                h_hotCityGridAdapter.setData(mHistory);
                h_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (onCityClickListener != null) {
                            // The located cell is ignored while it still shows the placeholder.
                            // Otherwise the first city whose name contains the located text is
                            // reported with isHistory true, and if none matches nothing happens.
                            if (position == 0) {
                                if (!h_hotCityGridAdapter.getItem(position).contains("定位")) {
                                    for (int i = 0; i < mCities.size(); i++) {
                                        if (mCities.get(i).getName().contains(h_hotCityGridAdapter.getItem(position))) {
                                            onCityClickListener.onCityClick(mCities.get(i).getName() + mCities.get(i).getCityCode(), true);
                                            return;
                                        }
                                    }
                                }
                            } else {
                                // Other history cells report their stored string as it is, with
                                // isHistory false.
                                onCityClickListener.onCityClick(h_hotCityGridAdapter.getItem(position), false);
                            }
                        }
                    }
                });
                break;
            case 1:
                view = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
                WrapHeightGridView gridView = (WrapHeightGridView) view.findViewById(R.id.gridview_hot_city);
                final MyHotCityGridAdapter hotCityGridAdapter = new MyHotCityGridAdapter(mContext);
                gridView.setAdapter(hotCityGridAdapter);
                hotCityGridAdapter.setData(mHotData);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (onCityClickListener != null) {
                            // Reports the hot city's name and code joined, without a separator.
                            onCityClickListener.onCityClick(hotCityGridAdapter.getItem(position).getName() + hotCityGridAdapter.getItem(position).getCityCode(), false);
                        }
                    }
                });
                break;
            case 2:
                final CityViewHolder cityViewHolder;
                // Only plain city rows are recycled through a holder, since the grid rows are
                // always inflated fresh.
                if (convertView == null) {
                    view = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
                    cityViewHolder = new CityViewHolder();
                    cityViewHolder.letter = (TextView) view.findViewById(R.id.tv_item_city_listview_letter);
                    cityViewHolder.name = (TextView) view.findViewById(R.id.tv_item_city_listview_name);
                    view.setTag(cityViewHolder);
                } else {
                    view = convertView;
                    cityViewHolder = (CityViewHolder) view.getTag();
                }

                // This is always true here because type 2 starts at position 2. For position 2 the
                // row above is the hot-cities header.
                if (position >= 1) {
                    final String city = mCities.get(position).getName();
                    cityViewHolder.name.setText(city);

                    // 得到首字母
                    String currentStr = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());
                    // 上一个首字母，如果不存在为""
                    String previewStr = (position >= 1) ? PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin()) : "";

                    // The letter header is shown only on the first city of each initial and hidden
                    // on the rest, including recycled rows.
                    if (!TextUtils.equals(currentStr, previewStr)) {
                        cityViewHolder.letter.setVisibility(View.VISIBLE);
                        cityViewHolder.letter.setText(currentStr);
                    } else {
                        cityViewHolder.letter.setVisibility(View.GONE);
                    }
                    cityViewHolder.name.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onCityClickListener != null) {
                                        // The city code is read from mCities when clicked, for
                                        // this row's captured position.
                                        onCityClickListener.onCityClick(city + mCities.get(position).getCityCode(), false);

                                    }
                                }
                            });
                }
                break;
        }

        return view;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

}
