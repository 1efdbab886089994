/*
 * Backs a city picker list: row 0 is a grid of history entries, optionally led by a location cell.
 * Row 1 is a grid of hot cities, and every later row is one city with a letter header wherever the
 * pinyin first letter changes. setData must run first, because it creates the inflater, inserts
 * the two placeholder rows, builds the letter-to-position index and fills the history strings.
 * setHotCities and updateLocateState later change these shared lists and refresh the list. Clicks
 * from all three row kinds go to one OnCityClickListener, carrying either name plus city code or a
 * raw history string, and a flag that is true only for the location cell.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.city.MyCity;
import com.dalmeren.businesstravel.utils.PinyinUtils;
import com.dalmeren.businesstravel.utils.SearchHistoryUtils;
import com.dalmeren.businesstravel.widget.WrapHeightGridView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;

public class MyCityListAdapter extends BaseAdapter {

    /**
     * Hot cities shown in the row 1 grid; setHotCities appends to it, so repeated calls accumulate
     * entries.
     */
    private final ArrayList<MyCity> mHotData = new ArrayList<>();
    /**
     * The caller's own list, after setData has inserted the two placeholders at positions 0 and 1,
     * so real cities start at position 2.
     */
    private ArrayList<MyCity> mCities;
    private final Context mContext;
    private LayoutInflater inflater;
    /**
     * Maps a pinyin first letter to the first list position where that letter starts; built in
     * setData and read by getLetterPosition.
     */
    private HashMap<String, Integer> letterIndexes;
    private static final int VIEW_TYPE_COUNT = 3;
    private OnCityClickListener onCityClickListener;
    /**
     * Strings shown in the history grid; when locating, index 0 holds the location text that
     * updateLocateState replaces.
     */
    private final ArrayList<String> mHistory = new ArrayList<>();
    /**
     * True when the history grid starts with a location cell; read both by the click handling
     * below and by the history grid adapter.
     */
    private boolean isLocate;

    public MyCityListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Adds to the passed list rather than to a copy, so the caller sees the two placeholders too;
     * key selects which saved search history is loaded, and locate decides whether a location cell
     * comes first.
     */
    public void setData(ArrayList<MyCity> mData, String key, boolean locate) {
        this.mCities = mData;
        isLocate = locate;
        inflater = LayoutInflater.from(mContext);
        if (mCities == null) {
            mCities = new ArrayList<>();
        }

        //添加历史和热门两个占位项
        MyCity cp_history = new MyCity("-1", "历史", "0");
        mCities.add(0, cp_history);
        MyCity cp_hot = new MyCity("-1", "热门", "1");
        mCities.add(1, cp_hot);

        //建立首字母索引
        int cpCityListSize = mCities.size();
        letterIndexes = new HashMap<>();
        String[] letters = new String[cpCityListSize];
        // A position is recorded only when its first letter differs from the row before, so first
        // letters A, A, B at positions 2, 3, 4 give A to 2 and B to 4; this assumes the list is
        // grouped by first letter, since a letter seen again later would overwrite its earlier
        // position.
        for (int i = 0; i < cpCityListSize; i++) {
            String currentStr = PinyinUtils.getFirstLetter(mCities.get(i).getPinyin());
            String previewStr = (i >= 1) ?
                    PinyinUtils.getFirstLetter((mCities.get(i - 1).getPinyin())) : "";
            if (!TextUtils.equals(currentStr, previewStr)) {
                letterIndexes.put(currentStr, i);
                letters[i] = currentStr;
            }
        }

        // The cached location text, or 定位中... when none is stored, fills index 0 until
        // updateLocateState replaces it.
        if (isLocate) {
            mHistory.add(MMKV.mmkvWithID("config").decodeString("locate_city", "定位中..."));
        }
        mHistory.addAll(SearchHistoryUtils.getSearchHistory(key));

        notifyDataSetChanged();
    }

    public void setHotCities(ArrayList<MyCity> mHotData) {
        this.mHotData.addAll(mHotData);
        notifyDataSetChanged();
    }

    /**
     * Writes index 0 of the history, so it expects setData to have run with locate true; a null or
     * empty city shows 定位失败 instead, and the refresh rebuilds row 0 with a new grid adapter over
     * the same list.
     */
    public void updateLocateState(String city) {
        if (!TextUtils.isEmpty(city)) {
            mHistory.set(0, city);
        } else {
            mHistory.set(0, "定位失败");
        }
        notifyDataSetChanged();
    }

    /**
     * 历史 jumps to the history row at 0, other letters use the index built in setData, and unknown
     * or empty letters give -1; a null letter throws at the first comparison and also ends in -1
     * through the catch.
     */
    public int getLetterPosition(String letter) {
        try {
            if (letter.equals("历史")) {
                return 0;
            }
            if (!TextUtils.isEmpty(letter)) {
                Integer integer = letterIndexes.get(letter);
                if (integer == null) {
                    return -1;
                } else {
                    return integer;
                }
            } else {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the history grid, 1 the hot grid and every later position a city row, e.g.
        // position 7 gives type 2; this relies on getViewTypeCount returning 3.
        return Math.min(position, 2);
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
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
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                // Both grid rows are inflated anew on every call and ignore convertView, so each
                // call also builds a fresh grid adapter over the current history and hot lists.
                View view = inflater.inflate(R.layout.cp_view_history_city, parent, false);
                WrapHeightGridView gridView = view.findViewById(R.id.gridview_hot_city);
                MyHistoryCityGridAdapter adapter = new MyHistoryCityGridAdapter(mContext);
                gridView.setAdapter(adapter);
                adapter.setData(mHistory, isLocate);
                gridView.setOnItemClickListener((parent1, view1, position1, id1) -> {
                    if (onCityClickListener != null) {
                        // Position 0 is treated as the location cell only when locating.
                        // Text containing "定位" is ignored, and otherwise the first city whose name
                        // contains the text is reported with isLocate true.
                        if (isLocate && position1 == 0) {
                            if (!adapter.getItem(position1).contains("定位")) {
                                for (int j = 0; j < mCities.size(); j++) {
                                    if (mCities.get(j).getName().contains(adapter.getItem(position1))) {
                                        // Reports the matched city as its name directly followed
                                        // by its city code; if no city name contains the text,
                                        // nothing is reported.
                                        onCityClickListener.onCityClick(mCities.get(j).getName() + mCities.get(j).getCityCode(), true);
                                        break;
                                    }
                                }
                            }
                        } else {
                            // Other history cells report their stored string as is, not joined
                            // with a city code.
                            onCityClickListener.onCityClick(adapter.getItem(position1), false);
                        }
                    }
                });
                return view;
            case 1:
                View hotView = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
                WrapHeightGridView gv_hotCity = hotView.findViewById(R.id.gridview_hot_city);
                MyHotCityGridAdapter myHotCityGridAdapter = new MyHotCityGridAdapter(mContext);

                gv_hotCity.setAdapter(myHotCityGridAdapter);
                myHotCityGridAdapter.setData(mHotData);

                gv_hotCity.setOnItemClickListener((parent12, view12, position12, id12) -> {
                    if (onCityClickListener != null) {
                        // Hot cells report name followed by city code, with the location flag
                        // false.
                        onCityClickListener.onCityClick(myHotCityGridAdapter.getItem(position12).getName() + myHotCityGridAdapter.getItem(position12).getCityCode(), false);
                    }
                });

                return hotView;
            case 2:
                CityViewHolder cityViewHolder;
                // Only city rows reuse convertView; the holder kept in the tag saves the view
                // lookups on reuse.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
                    cityViewHolder = new CityViewHolder();
                    cityViewHolder.letter = convertView.findViewById(R.id.tv_item_city_listview_letter);
                    cityViewHolder.name = convertView.findViewById(R.id.tv_item_city_listview_name);
                    convertView.setTag(cityViewHolder);
                } else {
                    cityViewHolder = (CityViewHolder) convertView.getTag();
                }
                // Type 2 means position is at least 2, so the previous row read below always
                // exists; for position 2 that previous row is the 热门 placeholder.
                if (position >= 1) {
                    String cityName = mCities.get(position).getName();
                    cityViewHolder.name.setText(cityName);
                    String currentStr = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());
                    String previewStr = PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin());
                    // The header shows only on the first city of each letter and is hidden
                    // otherwise, which also clears a header left on a recycled view.
                    if (!TextUtils.equals(currentStr, previewStr)) {
                        cityViewHolder.letter.setVisibility(View.VISIBLE);
                        cityViewHolder.letter.setText(currentStr);
                    } else {
                        cityViewHolder.letter.setVisibility(View.GONE);
                    }
                    // The listener is set again on each bind so a recycled view reports the city
                    // now at this position.
                    cityViewHolder.name.setOnClickListener(v -> {
                        if (onCityClickListener != null) {
                            onCityClickListener.onCityClick(cityName + mCities.get(position).getCityCode(), false);
                        }
                    });
                }
                return convertView;
        }
        return convertView;
    }

    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public interface OnCityClickListener {
        void onCityClick(String city, boolean isLocate);
    }
}
